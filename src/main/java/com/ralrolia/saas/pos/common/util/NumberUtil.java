/*
 * Delegates to Commons Lang NumberUtils, which returns 0 or the given default instead of throwing
 * on null or malformed text.
 */
package com.ralrolia.saas.pos.common.util;

import java.math.BigDecimal;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 数字工具，转换失败时取默认值
 */
public class NumberUtil {

    /**
     * Boxed zero constants for code that works with wrapper types.
     */
    public static final Long LONG_ZERO = 0L;

    public static final Integer INTEGER_ZERO = 0;

    public static final Double DOUBLE_ZERO = 0.0d;

    public static int toInt(String str) {
        return NumberUtils.toInt(str);
    }

    public static int toInt(String str, int defaultValue) {
        return NumberUtils.toInt(str, defaultValue);
    }

    public static long toLong(String str) {
        // Text such as "1.5" is not a valid long and yields 0.
        return NumberUtils.toLong(str);
    }

    public static long toLong(String str, long defaultValue) {
        return NumberUtils.toLong(str, defaultValue);
    }

    public static double toDouble(String str) {
        // Parses "1.5" as 1.5, but blank or null input gives 0.0.
        return NumberUtils.toDouble(str);
    }

    /**
     * 转为两位小数（HALF_EVEN），null 得到 0.00
     */
    public static BigDecimal toScaledBigDecimal(String str) {
        return NumberUtils.toScaledBigDecimal(str);
    }
}
