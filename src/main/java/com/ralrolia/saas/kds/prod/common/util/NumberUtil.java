/*
 * Null-aware arithmetic, comparison, parsing and formatting helpers for BigDecimal, long and
 * double. String output strips trailing zeros in plain notation. BigDecimal equality ignores
 * scale. Division rounds half-up to 10 decimal places, and the double overloads compute through
 * BigDecimal.valueOf, which uses each double's shortest decimal form.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字工具类
 */
public class NumberUtil {

    /**
     * 除法默认精度
     */
    private static final int DEFAULT_DIV_SCALE = 10;

    /**
     * 是否为整数值(没有小数部分)，如 2、2.00 为true，2.5、null为false
     */
    public static boolean isIntegerValue(BigDecimal value) {
        if (value == null) {
            return false;
        }
        // After stripping, 2.00 has scale 0 and 20 becomes 2E+1 with scale -1, so both count as
        // whole; 2.5 keeps scale 1.
        return value.signum() == 0 || value.stripTrailingZeros().scale() <= 0;
    }

    /**
     * 是否可解析为int
     */
    public static boolean isInteger(String str) {
        if (StringUtil.isBlank(str)) {
            return false;
        }
        try {
            Integer.parseInt(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int toInt(String str) {
        // Unlike isInteger, this throws NumberFormatException for non-numeric text and
        // NullPointerException for null.
        return Integer.parseInt(str.trim());
    }

    /**
     * 去掉末尾的0后的字符串，如 2.50 为"2.5"，2.00 为"2"；null视为0
     */
    public static String formatBigDecimal(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        return toStr(value);
    }

    /**
     * 同formatBigDecimal，null返回null
     */
    public static String formatBigDecimalOrNull(BigDecimal value) {
        if (value == null) {
            return null;
        }
        return toStr(value);
    }

    /**
     * 去掉末尾的0后的字符串(不使用科学计数法)
     */
    public static String toStr(BigDecimal value) {
        if (value == null) {
            return null;
        }
        // Zero gives "0" directly; 1.2300 gives "1.23", and 1E+3 gives "1000" rather than
        // scientific notation.
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    public static boolean equals(long num1, long num2) {
        return num1 == num2;
    }

    /**
     * 按数值比较(1.0与1.00相等)，两个null视为相等
     */
    public static boolean equals(BigDecimal num1, BigDecimal num2) {
        if (num1 == null || num2 == null) {
            // True only when both are null; a null against a value is unequal.
            return num1 == num2;
        }
        return num1.compareTo(num2) == 0;
    }

    public static int compare(long x, long y) {
        return Long.compare(x, y);
    }

    /**
     * 减法，null视为0
     */
    public static BigDecimal sub(BigDecimal num1, BigDecimal num2) {
        BigDecimal a = num1 == null ? BigDecimal.ZERO : num1;
        BigDecimal b = num2 == null ? BigDecimal.ZERO : num2;
        return a.subtract(b);
    }

    public static double mul(double num1, double num2) {
        // For 0.1 * 3 this gives 0.3, not the 0.30000000000000004 of plain double multiplication.
        return BigDecimal.valueOf(num1).multiply(BigDecimal.valueOf(num2)).doubleValue();
    }

    /**
     * 除法，保留10位小数，四舍五入
     */
    public static BigDecimal div(BigDecimal num1, BigDecimal num2) {
        // For 1 / 3 the result is 0.3333333333; a zero divisor throws ArithmeticException.
        return num1.divide(num2, DEFAULT_DIV_SCALE, RoundingMode.HALF_UP);
    }

    public static double div(double num1, double num2) {
        return div(BigDecimal.valueOf(num1), BigDecimal.valueOf(num2)).doubleValue();
    }
}
