/*
 * Thin static wrappers over android.util.Log, one per level, that add the same "SpmLogCator."
 * prefix to each tag so all tracker logs can be filtered together.
 */
package com.ralrolia.android.ltracker;

import android.util.Log;

public class SpmLogCator {

    public static void verbose(String tag, String msg){
        Log.v(appendTag(tag), msg);
    }

    public static void debug(String tag, String msg){
        Log.d(appendTag(tag), msg);
    }

    public static void info(String tag, String msg){
        Log.i(appendTag(tag), msg);
    }

    public static void warn(String tag, String msg){
        Log.w(appendTag(tag), msg);
    }

    public static void warn(String tag, Throwable tr){
        Log.w(appendTag(tag), tr);
    }

    public static void warn(String tag, String msg, Throwable tr){
        Log.w(appendTag(tag), msg, tr);
    }

    public static void error(String tag, String msg){
        Log.e(appendTag(tag), msg);
    }

    public static void error(String tag, Throwable tr){
        // An empty message is passed so the throwable can be logged at error level.
        Log.e(appendTag(tag), "", tr);
    }

    public static void error(String tag, String msg, Throwable tr){
        Log.e(appendTag(tag), msg, tr);
    }

    // 所有tag统一加上"SpmLogCator."前缀
    private static String appendTag(String tag) {
        return "SpmLogCator." + tag;
    }
}
