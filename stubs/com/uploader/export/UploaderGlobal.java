/*
 * Stand-in for the file-upload SDK's global settings (com.uploader; the SDK and its upload
 * service cannot be had here): it keeps the context, the app keys by environment slot and the
 * dependency it is given; nothing is uploaded.
 */
package com.uploader.export;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UploaderGlobal {

    private static volatile Context sContext;

    private static final Map<Integer, String> ELEMENTS = new ConcurrentHashMap<>();

    private static volatile Object sDependency;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void putElement(int env, String appKey) {
        if (appKey != null) {
            ELEMENTS.put(env, appKey);
        }
    }

    public static String getElement(int env) {
        return ELEMENTS.get(env);
    }

    public static void putDependency(Object dependency) {
        sDependency = dependency;
    }

    public static Object getDependency() {
        return sDependency;
    }
}
