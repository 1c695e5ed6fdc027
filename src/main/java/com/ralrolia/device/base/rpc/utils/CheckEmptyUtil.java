/*
 * Static null and emptiness checks. isEmpty decides by the value's runtime type, isNotEmpty
 * negates it, and checkNotNull fails fast on null.
 */
package com.ralrolia.device.base.rpc.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具：null、空字符串、空数组、空集合和空Map都算空
 */
public class CheckEmptyUtil {

    private CheckEmptyUtil() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Arrays of any component type, primitive ones included, are measured through reflection,
        // so new int[0] counts as empty.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other type counts as non-empty, for example Integer 0 or Boolean false.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 为null时抛出带errorMessage的NullPointerException，否则原样返回
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
