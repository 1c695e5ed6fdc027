/*
 * Runs the system ping command against a host and parses its output into a PingNetEntity with the
 * average delay, packet-loss text and a success flag. ping does this synchronously and returns the
 * entity. pingWithCallback does the same work but also arms a 10-second timeout on the main
 * looper. A per-call AtomicBoolean lets only the first of the timeout or the normal finish reach
 * the callback. Output lines are scanned one by one, and each field keeps the first non-empty
 * value that getAvgTime or getPacketLoss extracts.
 */
package com.ralrolia.device.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralrolia.device.devicemng.utils.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicBoolean;

public class PingNetUtil {

    /**
     * Static and shared by all calls. It is set when pingWithCallback has delivered a result, from
     * either the timeout or the normal finish.
     */
    public static boolean isReturn = false;

    public interface IPingResultCallback{

       void back(PingNetEntity pingNetEntity);

    }

    /**
     * Blocks until ping exits; packageSize becomes -c and timeOut becomes -w. If an exception
     * occurs, the entity is returned as filled so far, with result still at its default false.
     */
    public static PingNetEntity ping(int packageSize, int timeOut,String baseUrl) {
        PingNetEntity pingNetEntity = new PingNetEntity();
        // password holds only the option text, so packageSize 3, timeOut 5 and host example.com
        // run "ping -c 3 -w 5 example.com".
        String password = " -c " + packageSize + " -w " + timeOut;
        String ip = baseUrl;
        Process p = null;
        BufferedReader readers = null;
        InputStreamReader desInput = null ;
        try {
            String line = null;
            p = Runtime.getRuntime().exec("ping" + password + " " + ip);
            if (p != null) {
                desInput = new InputStreamReader(p.getInputStream());
                readers = new BufferedReader(desInput, 256);
                while ((line = readers.readLine()) != null) {
                    // The parsers return "" for lines that do not match, so a field stays empty
                    // and later lines can still fill it.
                    if (TextUtils.isEmpty(pingNetEntity.getDelayTime())) {
                        pingNetEntity.setDelayTime(getAvgTime(line));
                    }
                    if (TextUtils.isEmpty(pingNetEntity.getPacketLoss())){
                        pingNetEntity.setPacketLoss(getPacketLoss(line));
                    }
                }
                // Output is read to the end before waitFor, and only exit status 0 counts as
                // success; any other status clears the parsed fields.
                int status = p.waitFor();
                if (status == 0) {
                    pingNetEntity.setResult(true);//表示连接成功
                }else{
                    pingNetEntity.setDelayTime("");
                    pingNetEntity.setPacketLoss("");
                    pingNetEntity.setResult(false);
                }
            }else{
                pingNetEntity.setDelayTime("");
                pingNetEntity.setPacketLoss("");
                pingNetEntity.setResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both normal exit and exception, so the process and readers are released
            // either way.
            if (p != null) {
                p.destroy();
            }
            CloseUtils.closeIO(desInput,readers);
        }
        return pingNetEntity;
    }



    /**
     * Blocks the calling thread like ping, but the callback is invoked at most once: from the main
     * looper after 10000 ms, or from the calling thread when ping finishes first.
     */
    public static void pingWithCallback(int packageSize, int timeOut,String baseUrl,IPingResultCallback callback) {
        PingNetEntity pingNetEntity = new PingNetEntity();
        // The shared flag is reset at the start of each call; the per-call AtomicBoolean below is
        // what decides delivery.
        isReturn = false;
        final AtomicBoolean returned = new AtomicBoolean(false);
        String password = " -c " + packageSize + " -w " + timeOut;
        String ip = baseUrl;
        Process p = null;
        BufferedReader readers = null;
        InputStreamReader desInput = null ;
        try {
            String line = null;
            // Posted before ping starts, so a ping that runs past 10 s yields a failed entity on
            // the main thread. The ping process keeps running, and its later result is dropped by
            // the compareAndSet at the end.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (returned.compareAndSet(false, true)){
                    LogUtil.i("PingNetUtil", "timeout return");
                    PingNetEntity timeoutEntity = new PingNetEntity();
                    timeoutEntity.setDelayTime("");
                    timeoutEntity.setPacketLoss("");
                    timeoutEntity.setResult(false);
                    callback.back(timeoutEntity);
                    isReturn = true;
                }
            }, 10000);
           p = Runtime.getRuntime().exec("ping" + password + " " + ip);
            if (p != null) {
                desInput = new InputStreamReader(p.getInputStream());
                readers = new BufferedReader(desInput, 256);
                while ((line = readers.readLine()) != null) {
                    if (TextUtils.isEmpty(pingNetEntity.getDelayTime())) {
                        pingNetEntity.setDelayTime(getAvgTime(line));
                    }
                    if (TextUtils.isEmpty(pingNetEntity.getPacketLoss())){
                        pingNetEntity.setPacketLoss(getPacketLoss(line));
                    }
                }
                int status = p.waitFor();
                if (status == 0) {
                    pingNetEntity.setResult(true);//表示连接成功
                }else{
                    pingNetEntity.setDelayTime("");
                    pingNetEntity.setPacketLoss("");
                    pingNetEntity.setResult(false);
                }
            }else{
                pingNetEntity.setDelayTime("");
                pingNetEntity.setPacketLoss("");
                pingNetEntity.setResult(false);
                // Even when no process is obtained, the timeout may already have fired, so
                // delivery still goes through compareAndSet.
                if (returned.compareAndSet(false, true)){
                    callback.back(pingNetEntity);
                    isReturn = true;
                    return;
                }else{
                    LogUtil.i("PingNetUtil", "isReturn is true, exec#");
                    return;
                }
            }
        } catch (Exception e) {
            // After an exception, control falls through to the final delivery with the partly
            // filled entity.
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
            CloseUtils.closeIO(desInput,readers);
        }
        // Normal delivery of the parsed result; it is only logged if the timeout already claimed
        // the callback.
        if (returned.compareAndSet(false, true)){
            callback.back(pingNetEntity);
            isReturn = true;
        }else{
            LogUtil.i("PingNetUtil", "isReturn is true, finnal#");
        }
    }

    /**
     * Example: "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" splits on "=" into 2 parts. The
     * second part splits on "/" into 4 parts, and index 1 gives "12.3". Any other shape yields "".
     */
    private static String getAvgTime(String content){
        String avgTime = "";
        if (TextUtils.isEmpty(content)){
            return avgTime;
        }
        if (content.contains("min/avg/max/mdev")){
            String[] result = content.split("=");
            if (result.length != 2) {
                return avgTime;
            }
            String[] detailInfo = result[1].split("/");
            if (detailInfo.length != 4) {
                return avgTime;
            }
            avgTime = detailInfo[1];
        }
        return avgTime;
    }


    /**
     * Example: "4 packets transmitted, 4 received, 0% packet loss, time 3004ms" splits into 4
     * comma parts. Part 2, " 0% packet loss", splits on spaces into "", "0%", "packet", "loss", so
     * "0%" is returned. A line with an extra field, such as an error count, has 5 parts and yields
     * "".
     */
    private static String getPacketLoss(String content){
        String packetLoss = "";
        if (TextUtils.isEmpty(content)){
            return  packetLoss;
        }
        if (content.contains("packet loss")){
            String[] result = content.split(",");
            if (result.length != 4) {
                return packetLoss;
            }
            String str = result[2];
            if (TextUtils.isEmpty(str)){
                return  packetLoss;
            }
            String[] detailInfo = str.split(" ");
            if (detailInfo.length != 4) {
                return packetLoss;
            }
            packetLoss = detailInfo[1];
        }
        return packetLoss;
    }




    /**
     * delayTime and packetLoss start null and hold text as ping printed it, such as "12.3" and
     * "0%". result defaults to false until it is set.
     */
    public static class PingNetEntity {

        public String delayTime;
        public String packetLoss;

        public String getDelayTime() {
            return delayTime;
        }

        public void setDelayTime(String delayTime) {
            this.delayTime = delayTime;
        }

        public String getPacketLoss() {
            return packetLoss;
        }

        public void setPacketLoss(String packetLoss) {
            this.packetLoss = packetLoss;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public boolean result;

    }
}
