/*
 * Serializes any object with one shared default Gson, which is thread-safe; a null object gives
 * "null".
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils;

import com.google.gson.Gson;

/**
 * 对象转JSON，用于日志和异常信息
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
