package com.ralrolia.saas.kds.prod.common.util;

/**
 * 布尔工具类，null既不为true也不为false
 */
public class BooleanUtil {

    public static boolean isTrue(Boolean bool) {
        return Boolean.TRUE.equals(bool);
    }

    public static boolean isFalse(Boolean bool) {
        return Boolean.FALSE.equals(bool);
    }
}
