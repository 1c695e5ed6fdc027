/*
 * Reads the version code and name of an installed package from PackageManager. Each lookup first
 * queries with a signing flag: the fixed value 0x40 before Android P, and GET_SIGNING_CERTIFICATES
 * from P on. When getAppVersion or getVersionCode still sees a code of zero or less, it repeats
 * the query with no flags. Failures are logged or ignored rather than thrown, so callers get
 * defaults: an empty AppVersion, "Unknown" or 0.
 */
package com.ralrolia.pos.appstore.android.sdk.help;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

public class VersionHelper {

    public static final String TAG = "VersionHelper";

    /**
     * A null context or an empty package name returns an AppVersion with code 0 and a null name,
     * without calling PackageManager.
     */
    public static AppVersion getAppVersion(Context mContext, String packageName) {
        if(mContext == null || TextUtils.isEmpty(packageName)) {
            return new AppVersion();
        }
        int flags = 0x40;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES;
        }
        AppVersion appVersion = new AppVersion();
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, flags);
            appVersion.versionCode = pi.versionCode;
            appVersion.versionName = pi.versionName;
        } catch (Throwable th) {
            Log.i(TAG, "getAppVersion, Throwable: "+th);
        }
        // A failed first lookup leaves versionCode at its default of 0, which triggers this
        // second, flag-free attempt.
        if(appVersion.versionCode <= 0) {
            try {
                PackageInfo pi = pm.getPackageInfo(packageName, 0);
                appVersion.versionCode = pi.versionCode;
                appVersion.versionName = pi.versionName;
            } catch (Throwable th) {
                Log.i(TAG, "getAppVersion, Throwable: "+th);
            }
        }
        return appVersion;
    }

    /**
     * 版本名
     * @param context context
     * @param pkgName 包名
     * @return 版本
     */
    public static String getVersionName(Context context,String pkgName) {
        // Unlike the other two lookups there is no flag-free retry here; any exception gives the
        // literal "Unknown".
        int flags = 0x40;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, flags);
            return packageInfo.versionName;
        } catch (Exception e) {
            Logger.error("VersionHelper","getVersionName,e = " + e.getMessage());
        }
        return "Unknown";
    }

    /**
     * 版本号
     * @param context context
     * @param pkgName 包名
     * @return 版本
     */
    public static int getVersionCode(Context context,String pkgName) {
        int flags = 0x40;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES;
        }
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, flags);
            versionCode = packageInfo.versionCode;
        } catch (Throwable th) {

        }
        // For example, if the flagged query throws, versionCode stays 0 and the retry with flags 0
        // supplies the real code; if both queries fail, the method returns 0.
        if(versionCode <= 0) {
            PackageManager pm = context.getPackageManager();
            try{
                PackageInfo pi = pm.getPackageInfo(pkgName, 0);
                versionCode = pi.versionCode;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return versionCode;
    }


    /**
     * Plain holder filled by getAppVersion; versionCode defaults to 0 and versionName to null
     * until a lookup succeeds.
     */
    public final static class AppVersion {
        public int versionCode;
        public String versionName;

        @Override
        public String toString() {
            return "Version{" +
                    "code=" + versionCode +
                    ", name='" + versionName + '\'' +
                    '}';
        }
    }
}
