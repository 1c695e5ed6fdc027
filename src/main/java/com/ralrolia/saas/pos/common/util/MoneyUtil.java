/*
 * Converts fen amounts to yuan strings and multiplies a fen unit price by a fractional quantity.
 */
package com.ralrolia.saas.pos.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额工具，金额以分为单位
 */
public class MoneyUtil {

    /**
     * 分转元，保留两位小数，如 1234 得到 "12.34"；null 得到 null
     */
    public static String f2y(Long cent) {
        if (cent == null) {
            return null;
        }
        return BigDecimal.valueOf(cent, 2).toPlainString();
    }

    /**
     * 单价（分）乘以数量，四舍五入到分；任一为 null 得到 0
     */
    public static long priceMultiply(Long price, BigDecimal num) {
        if (price == null || num == null) {
            return 0L;
        }
        // HALF_UP rounds half a fen away from zero: 199 × 1.5 = 298.5 gives 299, and -298.5 gives
        // -299.
        return BigDecimal.valueOf(price).multiply(num).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
