/*
 * Typed wrappers over android.os.SystemProperties through reflection: each getter returns its def
 * argument when the call fails, and set ignores failure. The class is resolved once into SP, but
 * every call looks up its Method again.
 */
package com.ralrolia.device.devicemng.utils;

public class SystemPropertiesUtils {
    /**
     * Null when the class cannot be loaded. Each method then throws inside its try and falls back,
     * so the getters return def, get(key) returns null and set does nothing.
     */
    private static final Class<?> SP = getSystemPropertiesClass();

    public static String get(String key) {
        try {
            return (String) SP.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            // Unlike SystemProperties.get(key), a failure here gives null rather than "", so
            // callers must check for null.
            return null;
        }
    }

    public static String get(String key, String def) {
        try {
            return (String) SP.getMethod("get", String.class, String.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            return (Boolean) SP.getMethod("getBoolean", String.class, boolean.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static int getInt(String key, int def) {
        try {
            return (Integer) SP.getMethod("getInt", String.class, int.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static long getLong(String key, long def) {
        try {
            return (Long) SP.getMethod("getLong", String.class, long.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void set(String key, String value) {
        try {
            SP.getMethod("set", String.class, String.class).invoke(null, key, value);
        } catch (Exception e) {
            // ignored.
        }
    }

    private static Class<?> getSystemPropertiesClass() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Throwing here stops instantiation, even through reflection.
     */
    private SystemPropertiesUtils() {
        throw new AssertionError();
    }
}
