package com.ralrolia.saas.pos.kds.device.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Shared JSON conversion; every method locks on the class, so concurrent callers run one at a
 * time.
 */
public class GsonUtil {
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();    //disableHtmlEscaping()不转义html特殊符号

    /**
     * convert the object to json string
     */
    public synchronized static String objectToJson(Object object) {
        if (null == gson) {
            gson = new Gson();
        }
        return gson.toJson(object);
    }

    /**
     * convert the object to json string, as objectToJson
     */
    public static String toJSONString(Object object) {
        return objectToJson(object);
    }

    /**
     * convert the json string to object
     */
    public synchronized static <T> T jsonToObject(String jsonString, Class<T> cls) {
        if (null == gson) {
            gson = new Gson();
        }
        return gson.fromJson(jsonString, cls);
    }

    /**
     * convert the json string to object
     */
    public synchronized static <T> T jsonToObject(String jsonString, Type type) {
        if (null == gson) {
            gson = new Gson();
        }
        return gson.fromJson(jsonString, type);
    }

}
