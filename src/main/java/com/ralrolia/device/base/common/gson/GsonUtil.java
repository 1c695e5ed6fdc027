/*
 * Shares one thread-safe Gson instance for all conversions.
 */
package com.ralrolia.device.base.common.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 转换
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> List<T> fromJson2List(String json, Class<T> cls) {
        // getParameterized builds the List-of-cls type at runtime, so elements become cls
        // instances instead of generic maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
