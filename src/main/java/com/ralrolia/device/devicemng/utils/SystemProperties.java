/*
 * Reads Android system properties by reflection on android.os.SystemProperties and turns every
 * lookup failure into a fallback string instead of an exception.
 */
package com.ralrolia.device.devicemng.utils;

import java.lang.reflect.Method;

public class SystemProperties {
    private static final String TAG = "SystemProperties";

    /**
     * get 系统属性
     */
    public static String get(String key) {
        // Starts as "", so a missing class, a missing method or an invocation error gives ""
        // rather than null.
        String ret = "";

        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            //参数类型
            Class<?>[] typeArgs = new Class<?>[1];
            typeArgs[0] = String.class;
            Method get = SystemProperties.getMethod("get", typeArgs);
            //参数
            Object[] valueArgs = new Object[1];
            valueArgs[0] = key;
            // The receiver argument is ignored because the reflected get is static.
            ret = (String) get.invoke(SystemProperties, valueArgs);
        } catch (Exception e) {
            //可能抛出非法参数 非法访问异常或调用目标异常
            ret = "";
        }
        return ret;
    }

    /**
     * get 系统属性
     */
    public static String get(String key, String defaultValue) {
        // Preset to defaultValue, so that value is returned if reflection fails; on success the
        // platform call applies the default itself for an unset key.
        String value = defaultValue;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class, String.class);
            value = (String) get.invoke(SystemProperties, key, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }
}
