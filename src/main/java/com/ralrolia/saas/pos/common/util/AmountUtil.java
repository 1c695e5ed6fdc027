/*
 * Shifts a fen count two decimal places into a yuan string; negatives keep their sign, e.g. -5
 * gives "-0.05".
 */
package com.ralrolia.saas.pos.common.util;

import java.math.BigDecimal;

/**
 * 金额换算
 */
public class AmountUtil {

    /**
     * 分转元，保留两位小数，如 1234 得到 "12.34"；null 得到 "0.00"
     */
    public static String fen2Yuan(Long fen) {
        if (fen == null) {
            return "0.00";
        }
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
