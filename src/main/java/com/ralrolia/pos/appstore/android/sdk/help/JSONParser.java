/*
 * Thin wrappers over one shared Gson instance that turn any failure into a sentinel after printing
 * the stack trace: the parse methods return null and toJSONString returns an empty string.
 */
package com.ralrolia.pos.appstore.android.sdk.help;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JSONParser {
    public static final Gson gson = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Takes a reflective Type so generic targets such as typed lists can be parsed.
     */
    public static <T> T parseObject(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        }catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static String toJSONString(Object obj) {
        try {
            return gson.toJson(obj);
        }catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    public static void main(String[] args) {

    }
}
