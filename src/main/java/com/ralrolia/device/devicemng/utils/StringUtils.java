/*
 * Holds a null-tolerant emptiness check for any CharSequence; whitespace counts as content.
 */
package com.ralrolia.device.devicemng.utils;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
