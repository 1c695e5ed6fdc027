/*
 * Answers disk-space calls by method name, reading StatFs on the data directory again on each call
 * and replying with a double in MB; any other method name gets notImplemented.
 */
package de.syritix.disk_space;

import android.os.Environment;
import android.os.StatFs;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers the disk space calls of channel "method/mobile_disk_space": free and total space of the
 * data partition, in MB.
 */
public class MethodHandlerImpl implements MethodChannel.MethodCallHandler {

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each known method replies once through result.success; any other name answers
        // notImplemented, so the caller sees the call as unsupported.
        switch (call.method) {
            case "getFreeDiskSpace":
                result.success(getFreeDiskSpace());
                break;
            case "getTotalDiskSpace":
                result.success(getTotalDiskSpace());
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    private double getFreeDiskSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Divides the bytes available to apps by 1024*1024 in floating point, so 1,572,864 bytes
        // gives 1.5 rather than a truncated 1.
        return stat.getAvailableBytes() / (1024.0 * 1024.0);
    }

    private double getTotalDiskSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getTotalBytes() / (1024.0 * 1024.0);
    }
}
