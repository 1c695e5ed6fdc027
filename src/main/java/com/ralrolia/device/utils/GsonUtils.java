/*
 * Serializes objects to JSON with one shared, default-configured Gson instance.
 */
package com.ralrolia.device.utils;

import com.google.gson.Gson;

/**
 * JSON 转换
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
