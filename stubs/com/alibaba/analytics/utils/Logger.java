// Stand-in for the analytics SDK (com.alibaba.analytics), which can't be had: its debug log,
// written to android.util.Log.
package com.alibaba.analytics.utils;

import android.util.Log;

import java.util.Arrays;

public final class Logger {

    private Logger() {
    }

    public static void d(String msg, Object... args) {
        Log.d("Analytics", msg + (args == null || args.length == 0 ? "" : " " + Arrays.toString(args)));
    }
}
