/*
 * Static helpers that read device identifiers: the MAC address through SystemUtil, the build
 * serial, and the IMEI from TelephonyManager.
 */
package com.ralrolia.device.base.common.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ralrolia.device.devicemng.utils.SystemUtil;

public class SysInfoUtil {
    private static final String TAG = "SysInfoUtil";

    public static String getMacAddress(Context context){
        return SystemUtil.getMacAddress(context);
    }

    public static String getSN() {
        return Build.SERIAL;
    }

    /**
     * Returns the empty string when any exception is thrown, including when no telephony service
     * comes back. On API 26 and later it reads getImei; below that it uses the older getDeviceId.
     */
    public static String getIMEI(Context context) {
        String deviceId = "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                deviceId = telephonyManager.getImei();
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
        } catch (Exception err) {
            Log.e(TAG, "getIMEI error: " + err.getMessage());
        }

        return deviceId;
    }
}
