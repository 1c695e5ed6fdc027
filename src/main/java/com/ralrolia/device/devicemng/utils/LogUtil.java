/*
 * Wraps android.util.Log so every tag from device-management code carries the devicemng# prefix,
 * which lets its output be filtered as one group. The overloads that take an upload flag pass
 * their message through mark. mark leaves the text unchanged when upload is false, and otherwise
 * prepends a marker with the optional business category.
 */
package com.ralrolia.device.devicemng.utils;

import android.util.Log;

/**
 * 设备管理模块日志，tag 前加 "devicemng#"。带 upload 的写法标出需上报的行，biz 为上报的业务分类。
 */
public class LogUtil {

    /**
     * Example: tag "Foo" is logged under the Android tag "devicemng#Foo".
     */
    private static final String MODULE = "devicemng#";

    public static void v(String tag, String msg) {
        Log.v(MODULE + tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(MODULE + tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(MODULE + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(MODULE + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(MODULE + tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(MODULE + tag, msg, t);
    }

    public static void i(String tag, String msg, boolean upload) {
        i(tag, msg, upload, null);
    }

    public static void i(String tag, String msg, boolean upload, String biz) {
        Log.i(MODULE + tag, mark(msg, upload, biz));
    }

    public static void w(String tag, String msg, boolean upload) {
        w(tag, msg, upload, null);
    }

    public static void w(String tag, String msg, boolean upload, String biz) {
        Log.w(MODULE + tag, mark(msg, upload, biz));
    }

    public static void e(String tag, String msg, boolean upload) {
        e(tag, msg, upload, null);
    }

    public static void e(String tag, String msg, boolean upload, String biz) {
        Log.e(MODULE + tag, mark(msg, upload, biz));
    }

    /**
     * Example: msg "boot", upload true and biz "net" give "[upload:net]boot"; with biz null the
     * result is "[upload]boot".
     */
    private static String mark(String msg, boolean upload, String biz) {
        if (!upload) {
            return msg;
        }
        return "[upload" + (biz == null ? "" : ":" + biz) + "]" + msg;
    }
}
