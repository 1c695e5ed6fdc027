/*
 * Lenient parsing of strings to double.
 */
package com.ralrolia.saas.pos.kds.device.utils;

/**
 * 数字转换
 */
public class NumberUtil {

    /**
     * 字符串转 double，为空或不是数字时返回 defaultValue
     */
    public static double toDouble(String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // The value is trimmed first, so " 3.5 " gives 3.5; "abc" or "" throws
            // NumberFormatException and yields defaultValue.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
