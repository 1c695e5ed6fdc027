/*
 * Stand-in for the mobile log SDK (com.taobao.tao.log; the SDK cannot be had here). Lines go to
 * android.util.Log as "module|tag"; debug lines only when TLogInitializer's debug mode is on.
 */
package com.taobao.tao.log;

import android.util.Log;

public class TLog {

    public static void logd(String module, String tag, String msg) {
        if (TLogInitializer.getInstance().isDebugMode()) {
            Log.d(module + "|" + tag, String.valueOf(msg));
        }
    }

    public static void loge(String module, String tag, String msg) {
        Log.e(module + "|" + tag, String.valueOf(msg));
    }
}
