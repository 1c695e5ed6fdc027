/*
 * Stores string values in one app-private preferences file.
 */
package com.ralrolia.android.ltracker.utils;

import android.content.Context;

/**
 * 埋点模块自己的 SharedPreferences 读写
 */
public class SharedPreUtils {

    private static final String SP_NAME = "ltracker";

    public static String getStringData(Context context, String key) {
        // A missing key reads as an empty string, never null.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putData(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
