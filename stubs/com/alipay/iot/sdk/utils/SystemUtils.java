// Stand-in for the Alipay IoT SDK's system helper (vendor SDK of the IoT payment device, not served):
// answers from this device's package manager.
package com.alipay.iot.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * True when the package is installed on this device.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
