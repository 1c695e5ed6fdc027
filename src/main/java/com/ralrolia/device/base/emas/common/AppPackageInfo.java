/*
 * Derives the identity values that the SDK initializers hand to their libraries: TTID, channel,
 * the appkey for the environment, and the app version. Values are computed lazily and cached in
 * static fields. The version and debug checks depend on AliMonitor's stored Application, so they
 * are valid only after AliMonitor.init has assigned it.
 */
package com.ralrolia.device.base.emas.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ralrolia.device.base.emas.AliMonitor;
import com.taobao.tao.log.TLog;

public class AppPackageInfo {
    public final static String TAG = "AppPackageInfo";
    // {appChannel}@calm_pos_android_{versionName}
    private static final String TTID_FORMAT = "%s@calm_pos_android_%s";
    private static String sTtid = null;
    private static String sChannel = null;
    private static String sAppKey = null;
    private static String sAppVersion = null;

    public static String getTtid(){
        if (sTtid == null) {
            sTtid = String.format(
                    TTID_FORMAT,
                    AppPackageInfo.getChannel(),
                    AppPackageInfo.getAppVersion());
        }
        return sTtid;
    }

    public static String getChannel(){
        // Only this method assigns the private field, so every call returns 600000.
        if (TextUtils.isEmpty(sChannel)) {
            sChannel = "600000";
        }
        return sChannel;
    }

    /**
     * DEBUG selects the test appkey; PRE and PRO both use the product appkey.
     */
    public static String getAppkey(AliMonitor.Config config) {
        String appKey = config.getProductAppKey();
        if (config.getEnv() == AliMonitor.Env.DEBUG) {
            appKey = config.getTestAppKey();
        }
        return appKey;
    }

    /**
     * Cached after the first lookup, whether it succeeds or falls back. Only NameNotFoundException
     * is caught, which sets 0.0.1. A null Application from an uninitialized AliMonitor throws out
     * of this method.
     */
    public static String getAppVersion(){
        if(sAppVersion == null){
            try {
                Application application = AliMonitor.getInstance().mApplication;
                PackageManager pm = application.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(application.getPackageName(), 0);
                sAppVersion = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                TLog.loge(AppModules.LAUNCHER, TAG, ""+ e);
                sAppVersion = "0.0.1";
            }
        }
        return sAppVersion;
    }

    public static String getEmasAppVersion() {
        String emasAppVersion = "0.0.0";
        // Debug builds report 0.0.0 to EMAS instead of the real version name.
        if (!isDebugApp(AliMonitor.getInstance().mApplication)) {
            emasAppVersion = getAppVersion();
        }
        return emasAppVersion;
    }

    /**
     * 是否是debug包
     *
     * @param context
     * @return 是debug包则返回true
     */
    public static boolean isDebugApp(Context context) {
        boolean isDebug = false;
        try {
            // Tests the bit with value 2 in the application flags, which the doc comment treats as
            // a debug build. Any exception, such as one from a null context, gives false.
            isDebug = (0 != (context.getApplicationInfo().flags & 2));
        } catch (Exception e) {
            isDebug = false;
        }
        return isDebug;
    }
}
