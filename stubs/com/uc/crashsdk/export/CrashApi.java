/*
 * Stand-in for the crash-reporting SDK (com.uc.crashsdk; the SDK and its native part cannot be
 * had here). Creating the instance makes the one instance; no report leaves the machine (crashes
 * are handled by the app's own CrashHandler).
 */
package com.uc.crashsdk.export;

import android.content.Context;
import android.os.Bundle;

public class CrashApi {

    private static volatile CrashApi sInstance;

    public static synchronized CrashApi createInstanceEx(Context context, String appKey, boolean debug, Bundle extras) {
        if (sInstance == null) {
            sInstance = new CrashApi();
        }
        return sInstance;
    }
}
