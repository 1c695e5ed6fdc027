/*
 * Thin wrapper over android.util.Log that prefixes each tag, so "KDS-APP" is logged under
 * "KDS#KDS-APP".
 */
package com.ralrolia.saas.pos.kds.device.uitls;

import android.util.Log;

/**
 * KDS 应用日志，tag 前加 "KDS#"
 */
public class KdsLog {

    private static final String PREFIX = "KDS#";

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
