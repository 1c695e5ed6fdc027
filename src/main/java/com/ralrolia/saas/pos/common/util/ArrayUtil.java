/*
 * Tests arrays for null or zero length.
 */
package com.ralrolia.saas.pos.common.util;

import java.lang.reflect.Array;

/**
 * 数组工具
 */
public class ArrayUtil {

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * null 为空；数组看长度；其他对象不是数组，只要非 null 就不为空
     */
    public static boolean isEmpty(Object array) {
        if (array == null) {
            return true;
        }
        if (array.getClass().isArray()) {
            // Array.getLength also handles primitive arrays such as int[], which the T[] overloads
            // cannot accept.
            return Array.getLength(array) == 0;
        }
        return false;
    }

    public static <T> boolean isNotEmpty(T[] array) {
        return !isEmpty(array);
    }
}
