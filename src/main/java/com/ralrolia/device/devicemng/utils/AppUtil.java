/*
 * Reads the version code or version name of this app or another installed package from
 * PackageManager. Each lookup falls back to the calling app's package when the name is null or
 * empty. A package that is not found gives 0 or an empty string.
 */
package com.ralrolia.device.devicemng.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppUtil {

    public static int getAppVersionCode(Context appContext) {
        // Passes its own package name explicitly; the two-argument form would also pick it for an
        // empty name.
        return getAppVersionCode(appContext, appContext.getApplicationContext().getPackageName());
    }

    public static int getAppVersionCode(Context appContext, String pkgName) {
        int versionCode = 0;
        try {
            PackageManager pm = appContext.getApplicationContext().getPackageManager();
            // Only version fields are read from the result; on API 28 and above the request uses
            // the signing-certificates flag instead of the older signatures flag.
            int flagsCode = PackageManager.GET_SIGNATURES;
            int APILevel = Build.VERSION.SDK_INT;
            if(APILevel >= 28) {
                flagsCode = PackageManager.GET_SIGNING_CERTIFICATES;
            }
            PackageInfo pi;
            if (pkgName == null || pkgName.length() == 0) {
                pi = pm.getPackageInfo(appContext.getApplicationContext().getPackageName(), flagsCode);
            } else {
                pi = pm.getPackageInfo(pkgName, flagsCode);
            }
            if (pi != null) {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            // Only a missing package is caught, and the default 0 is returned.
            ex.printStackTrace();
        }
        return versionCode;
    }

    public static String getAppVersionName(Context appContext) {
        return getAppVersionName(appContext, appContext.getApplicationContext().getPackageName());
    }

    public static String getAppVersionName(Context appContext, String pkgName) {
        String versionName = "";
        try {
            PackageManager pm = appContext.getApplicationContext().getPackageManager();
            int flagsCode = PackageManager.GET_SIGNATURES;
            int APILevel = Build.VERSION.SDK_INT;
            if(APILevel >= 28) {
                flagsCode = PackageManager.GET_SIGNING_CERTIFICATES;
            }
            PackageInfo pi;
            if (pkgName == null || pkgName.length() == 0) {
                pi = pm.getPackageInfo(appContext.getApplicationContext().getPackageName(), flagsCode);
            } else {
                pi = pm.getPackageInfo(pkgName, flagsCode);
            }
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            // A missing package leaves the empty default name.
            ex.printStackTrace();
        }
        return versionName;
    }

}
