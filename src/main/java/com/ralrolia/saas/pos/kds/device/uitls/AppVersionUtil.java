/*
 * Reads the app's version name and code from the PackageManager entry for its own package, plus
 * the OS release string.
 */
package com.ralrolia.saas.pos.kds.device.uitls;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 应用与系统版本
 */
public class AppVersionUtil {

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A failed lookup yields an empty name here and 0 for the code below, so callers get a
        // value instead of a null PackageInfo.
        return info == null ? "" : info.versionName;
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is an int widened to long.
        return info == null ? 0L : info.versionCode;
    }

    public static String getOsVersionName() {
        return Build.VERSION.RELEASE;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            KdsLog.e("KDS-APP", "获取版本失败：" + e.getMessage());
            return null;
        }
    }
}
