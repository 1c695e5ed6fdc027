/*
 * Builds the deviceId that TTSHelper gives to the TTS engine, from a MAC address. Sources are
 * tried in order, each only while the current value is null, empty or the placeholder: the sysfs
 * wlan0 node, WifiManager connection info, the sysfs eth0 node, then NetworkInterface lookups for
 * wlan0 and eth0. Each stage logs its value.
 */
package alsc.saas.pos.flutter.tts.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemUtil {
    private static final String TAG = SystemUtil.class.getSimpleName();

    public static String getMacAddress(Context context) {
        String mac = FileUtil.readFileContent("/sys/class/net/wlan0/address");
        Log.e(TAG, "wlan mac:" + mac);
        //检查wlan mac
        if (!isValidMac(mac)) {
            //获取wifi mac
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            mac = wifiInfo == null ? "" : wifiInfo.getMacAddress();
            Log.e(TAG, "wifi mac:" + mac);
        }
        if (!isValidMac(mac)) {
            //以太网
            mac = FileUtil.readFileContent("/sys/class/net/eth0/address");
            Log.e(TAG, "以太网mac:" + mac);
        }
        if (!isValidMac(mac)) {
            mac = getMacFromHardware(true);
        }
        if (!isValidMac(mac)) {
            mac = getMacFromHardware(false);
        }
        // This may still be empty or the placeholder when every source fails, and that value is
        // used as the device id as it is.
        Log.e(TAG, "final deviceId:" + mac);
        return mac;
    }

    private static final List invalidMac = new ArrayList<>();

    static {
        invalidMac.add("02:00:00:00:00:00");
    }

    private static boolean isValidMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        return !invalidMac.contains(mac);
    }

    private static String getMacFromHardware(boolean isWlan) {
        String networkName = "eth0";
        if (isWlan) networkName = "wlan0";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(networkName)) continue;

                // A matching interface with no hardware address returns "" at once, and later
                // interfaces are not checked.
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte gives two unsigned upper-case hex digits and a colon, e.g. {0xA4,
                    // 0x05} gives "A4:05:", and then "a4:05" once the trailing colon is dropped
                    // and the text is lower-cased.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString().toLowerCase();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // Returned when no interface name matches or enumeration throws. It equals the invalidMac
        // entry, so the caller goes on to the next source.
        return "02:00:00:00:00:00";
    }
}
