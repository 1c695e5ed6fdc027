/*
 * Periodic sampling task that MonitorManager schedules at a fixed rate. Each run collects only the
 * metrics its flags enable and writes a fixed sequence of key=value fields (cpuRate, memory,
 * sdcard, networkSpeed, IntranetIPAddress) into one reused builder. It then pushes that string to
 * MonitorManager.callbackData. Disabled or not-yet-due metrics still write their key, with an
 * empty value. The same instance runs repeatedly, so the network counters and the last disk-check
 * time carry over between runs.
 */
package com.ralrolia.device.biz.deviceinfo.compat;

import android.net.TrafficStats;
import android.os.SystemClock;

import com.ralrolia.device.data.DiskDetail;
import com.ralrolia.device.utils.CpuUtil;
import com.ralrolia.device.utils.DeviceInfoUtil;
import com.ralrolia.device.utils.ThreadUtils;

import kotlin.Unit;

public final class MonitorTask extends ThreadUtils.SimpleTask<Unit> {
    private static final String TAG = "MonitorTask";
    private boolean isMonitorCpu;
    private boolean isMonitorMemory;
    private boolean isMonitorSdcard;
    private boolean isMonitorNetworkSpeed;
    private boolean isMonitorInternetIp;

    /**
     * Elapsed-realtime timestamp and byte totals from the previous sample; a zero rx total marks
     * that no baseline exists yet.
     */
    private long mLastNetworkSpeedTime;
    private long mLastTotalRx;
    private long mLastTotalTx;

    /**
     * Elapsed-realtime time of the last disk read; zero means disk usage has not been read yet.
     */
    private long mLastCheckDiskTime;

    private final StringBuilder stringBuilder = new StringBuilder();

    public final void setMonitorCpu(boolean isMonitorCpu) {
        this.isMonitorCpu = isMonitorCpu;
    }

    public final void setMonitorMemory(boolean isMonitorMemory) {
        this.isMonitorMemory = isMonitorMemory;
    }

    public final void setMonitorSdcard(boolean isMonitorSdcard) {
        this.isMonitorSdcard = isMonitorSdcard;
    }

    public final void setMonitorNetworkSpeed(boolean isMonitorNetworkSpeed) {
        this.isMonitorNetworkSpeed = isMonitorNetworkSpeed;

        // Turning speed monitoring off clears the baseline, so re-enabling it starts again with a
        // 0KB/s sample.
        if(!isMonitorNetworkSpeed){
            mLastNetworkSpeedTime = 0;
            mLastTotalRx = 0;
            mLastTotalTx = 0;
        }
    }

    public final void setMonitorInternetIp(boolean isMonitorInternetIp) {
        this.isMonitorInternetIp = isMonitorInternetIp;
    }

    /**
     * True when none of the five sampled metrics is enabled; network connection state has no flag
     * in this class.
     */
    public final boolean isStopMonitorTask() {
        if (!isMonitorCpu && !isMonitorNetworkSpeed && !isMonitorMemory && !isMonitorSdcard && !isMonitorInternetIp) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Unit doInBackground() {
        // Cleared at the start of every run because the builder is reused.
        stringBuilder.delete(0, stringBuilder.length());
        if(isMonitorCpu) {
            float cpuRateByReadFile = CpuUtil.getCpuRateByReadFile();
            stringBuilder.append("cpuRate").append("=").append(cpuRateByReadFile).append(",");
        } else {
            stringBuilder.append("cpuRate").append("=").append("").append(",");
        }
        if(isMonitorMemory) {
            String memoryTotal = DeviceInfoUtil.getMemoryTotalSize();
            String memoryAvailable = DeviceInfoUtil.getMemoryAvailableSize();
            String memoryUsed = DeviceInfoUtil.getMemoryUsedSize();
            stringBuilder.append("memory").append("=").append(memoryTotal).append("#").append(memoryAvailable).append("#").append(memoryUsed).append(",");
        } else {
            stringBuilder.append("memory").append("=").append("").append(",");
        }

        // Disk usage is read on the first run and then at most once per hour (60*60*1000 ms); the
        // runs in between write an empty sdcard value.
        if(isMonitorSdcard && (mLastCheckDiskTime == 0 || (SystemClock.elapsedRealtime() - mLastCheckDiskTime) >= 60*60*1000)) {
            DiskDetail diskInfo = DeviceInfoUtil.getDiskInfo();
            String diskTotal = String.valueOf(diskInfo.total);
            String diskAvailable = String.valueOf(diskInfo.available);
            String diskUsed = String.valueOf(diskInfo.used);
            stringBuilder.append("sdcard").append("=").append(diskTotal).append("#").append(diskAvailable).append("#").append(diskUsed).append(",");
            mLastCheckDiskTime = SystemClock.elapsedRealtime();
        } else {
            stringBuilder.append("sdcard").append("=").append("").append(",");
        }


        if(isMonitorNetworkSpeed) {
            // On the first sample the reported speed is 0KB/s, and the current totals become the
            // baseline for the next run.
            if (mLastTotalRx == 0) {
                stringBuilder.append("networkSpeed").append("=").append("0KB/s#0KB/s").append(",");
                mLastTotalRx = TrafficStats.getTotalRxBytes();
                mLastTotalTx = TrafficStats.getTotalTxBytes();
                mLastNetworkSpeedTime = SystemClock.elapsedRealtime();
            } else {
                long now = SystemClock.elapsedRealtime();
                long nowTotalRx = TrafficStats.getTotalRxBytes();
                long nowTotalTx = TrafficStats.getTotalTxBytes();
                // Divides the byte deltas since the last sample by whole elapsed seconds. With the
                // default 20 second period, 40960 received bytes give 40960/1024/20 = 2KB/s.
                stringBuilder.append("networkSpeed").append("=").append(getNetworkSpeedStr(nowTotalRx - mLastTotalRx, (int) ((now - mLastNetworkSpeedTime) / 1000))).append("#").append(getNetworkSpeedStr(nowTotalTx - mLastTotalTx, (int) ((now - mLastNetworkSpeedTime) / 1000))).append(",");
                mLastTotalRx = nowTotalRx;
                mLastTotalTx = nowTotalTx;
                mLastNetworkSpeedTime = now;
            }
        } else {
            stringBuilder.append("networkSpeed").append("=").append("").append(",");
        }

        if(isMonitorInternetIp){
            String inIp = DeviceInfoUtil.getInIpAddress();
            // The last field has no trailing comma, so the string ends with the address.
            stringBuilder.append("IntranetIPAddress").append("=").append(inIp);
        } else {
            stringBuilder.append("IntranetIPAddress").append("=").append("");
        }
        // Exceptions from parsing or from the callbacks are caught and printed here rather than
        // propagating out of doInBackground.
        try {
            MonitorManager.getInstance().callbackData(MonitorManager.MONITOR_STATUS, stringBuilder.toString());
        }catch(Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onSuccess(Unit result) {
    }

    /**
     * Formats a byte count over an interval. A second of 0 gives 0KB/s. Above 1 MiB per second it
     * gives whole MB/s, e.g. 3145728 bytes in 1 s gives 3MB/s. Above 1024 bytes in total it gives
     * whole KB/s. Any smaller positive count gives 1KB/s, and zero or negative gives 0KB/s.
     */
    private final String getNetworkSpeedStr(long speed, int second) {
        String networkSpeed = "0KB/s";
        if (second == 0) {
            return networkSpeed;
        }
        if (speed / second > 1024 * 1024) {
            networkSpeed = (speed / 1024L / 1024L / second) + "MB/s";
        } else if (speed > 1024) {
            networkSpeed = (speed / 1024L / second) + "KB/s";
        } else {
            if(speed > 0){
                networkSpeed = "1KB/s";
            }
        }

        return networkSpeed;
    }


}
