/*
 * Small null-tolerant helpers for log maps, JSON, URL encoding and the device ANDROID_ID; none of
 * them returns null.
 */
package com.ralrolia.android.ltracker.utils;

import android.content.Context;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class LTrackerUtils {

    /**
     * 日志 map 的副本，null 时为空 map
     */
    public static Map<String, String> copyLogMap(Map<String, String> logMap) {
        // Always a fresh HashMap, so callers may change it without touching the source.
        return logMap == null ? new HashMap<String, String>() : new HashMap<>(logMap);
    }

    /**
     * base 与 extra 合并后的新 map，同名时 extra 的值为准
     */
    public static Map<String, String> mergeMap(Map<String, String> base, Map<String, String> extra) {
        Map<String, String> merged = copyLogMap(base);
        if (extra != null) {
            // putAll runs after the copy, so extra wins: base {a=1, b=2} with extra {b=3} gives
            // {a=1, b=3}.
            merged.putAll(extra);
        }
        return merged;
    }

    public static JSONObject map2json(Map<String, String> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            json.putAll(map);
        }
        return json;
    }

    public static String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // Form encoding: a space becomes "+", and "a&b" becomes "a%26b".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Not expected in practice, since every Java platform supports UTF-8.
            return value;
        }
    }

    public static String getAndroidID(Context context) {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
