/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). JSON to object with Gson.
 */
package com.qualabex.rpc.utils;

import com.google.gson.Gson;

public final class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static <T> T jsonToObject(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }
}
