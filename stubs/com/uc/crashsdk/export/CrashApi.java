/*
 * Stand-in for the crash-reporting SDK (com.uc.crashsdk; the SDK and its native part cannot be
 * had here). Creating the instance keeps the app key, debug flag and extras; no report leaves the
 * machine (crashes are handled by the app's own CrashHandler).
 */
package com.uc.crashsdk.export;

import android.content.Context;
import android.os.Bundle;

public class CrashApi {

    private static volatile CrashApi sInstance;

    private final String appKey;

    private final boolean debug;

    private final Bundle extras;

    private CrashApi(String appKey, boolean debug, Bundle extras) {
        this.appKey = appKey;
        this.debug = debug;
        this.extras = extras == null ? new Bundle() : new Bundle(extras);
    }

    public static synchronized CrashApi createInstanceEx(Context context, String appKey, boolean debug, Bundle extras) {
        if (sInstance == null) {
            sInstance = new CrashApi(appKey, debug, extras);
        }
        return sInstance;
    }

    public static CrashApi getInstance() {
        return sInstance;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDebug() {
        return debug;
    }

    public Bundle getExtras() {
        return new Bundle(extras);
    }
}
