package com.ralrolia.device.devicemng.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON 转换
 */
public class GsonUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T jsonToObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T jsonToObject(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
