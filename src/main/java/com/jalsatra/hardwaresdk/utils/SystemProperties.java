/*
 * Reads and writes Android system properties through reflection on android.os.SystemProperties.
 * The class is looked up once into SP, and each accessor looks up its method on every call. Every
 * failure, including SP being null when the class is absent, becomes null, the default, or
 * nothing.
 */
package com.jalsatra.hardwaresdk.utils;

import java.lang.reflect.Method;

public class SystemProperties {

    private static final Class<?> SP = getSystemPropertiesClass();

    /**
     * Throws so the utility class is never instantiated, even through reflection.
     */
    private SystemProperties() {
        throw new AssertionError();
    }

    public static String get(String key) {
        try {
            Method mth = SP.getMethod("get", String.class);
            return (String) mth.invoke(null, key);
        } catch (Exception e) {
            // Unlike the overloads that take a default, this one returns null on failure.
            return null;
        }
    }

    public static String get(String key, String def) {
        try {
            Method mth = SP.getMethod("get", String.class, String.class);
            return (String) mth.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            Method mth = SP.getMethod("getBoolean", String.class, Boolean.TYPE);
            // The default is also passed to the platform method, so it applies both to an unset
            // key and to a failed call.
            return (Boolean) mth.invoke(null, new Object[]{key, def});
        } catch (Exception e) {
            return def;
        }
    }

    public static int getInt(String key, int def) {
        try {
            Method mth = SP.getMethod("getInt", String.class, Integer.TYPE);
            return (Integer) mth.invoke(null, new Object[]{key, def});
        } catch (Exception e) {
            return def;
        }
    }

    public static long getLong(String key, long def) {
        try {
            Method mth = SP.getMethod("getLong", String.class, Long.TYPE);
            return (Long) mth.invoke(null, new Object[]{key, def});
        } catch (Exception e) {
            return def;
        }
    }

    public static void set(String key, String val) {
        try {
            Method mth = SP.getMethod("set", String.class, String.class);
            // Any failure is discarded, so callers get no sign that the write did not happen.
            mth.invoke(null, key, val);
        } catch (Exception e) {
        }
    }

    private static Class<?> getSystemPropertiesClass() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
