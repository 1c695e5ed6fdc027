/*
 * Static JSON conversion helpers sharing one Gson built with HTML escaping disabled, so characters
 * such as < and = appear literally in the output.
 */
package com.ralrolia.saas.pos.perfmon.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtil {
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * All three methods are synchronized on the class, so conversions run one at a time.
     */
    public synchronized static String objectToJson(Object obj) {
        // Falls back to a default Gson if the field is ever null; that fallback keeps HTML
        // escaping on.
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(obj);
    }

    public synchronized static <T> T jsonToObject(String json, Class<T> clazz) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, clazz);
    }

    public synchronized static <T> T jsonToObject(String json, Type typeOfT) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, typeOfT);
    }

}
