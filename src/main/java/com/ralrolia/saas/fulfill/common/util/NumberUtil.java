/*
 * Null-tolerant Integer arithmetic in which null operands short-circuit to COUNT (zero) or to the
 * other operand, plus a formatter that trims item quantities to at most three decimals.
 */
package com.ralrolia.saas.fulfill.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字对象操作工具类
 */
public class NumberUtil {

    /**
     * 数量对象
     */
    public static final int COUNT = 0;

    /**
     * 商品购买数量BigDecimal格式化string
     * @param amount
     */
    public static String toItemNumStr(BigDecimal amount){
        if (amount == null){
            return null;
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA);
        // The pattern has no grouping and keeps at most three fraction digits, using
        // DecimalFormat's default HALF_EVEN rounding. So 2.500 becomes "2.5", 3.0000 becomes "3"
        // and 1.23456 becomes "1.235". The CHINA symbols keep '.' as the separator, so the
        // BigDecimal constructor can parse the text.
        DecimalFormat df = new DecimalFormat("###.###", symbols);
        BigDecimal decimal = new BigDecimal(df.format(amount));
        return decimal.toPlainString();
    }

    /**
     * Integer add
     * @param num1
     * @param num2
     */
    public static Integer add(Integer num1, Integer num2){
        if (num1 == null && num2 == null){
            return COUNT;
        }else if (num1 == null){
            return num2;
        }else if (num2 == null){
            return num1;
        }
        return num1+num2;
    }

    /**
     * Integer * Integer
     * @param num1
     * @param num2
     */
    public static Integer multiply(Integer num1, Integer num2){
        if (num1 == null){
            return COUNT;
        }else if (num2 == null){
            return num1;
        }
        return num1*num2;
    }

    /**
     * Integer subtract
     * @param num1
     * @param num2
     */
    public static Integer subtract(Integer num1, Integer num2){
        if (num1 == null && num2 == null){
            return COUNT;
        }else if (num2 == null){
            return num1;
        }else if (num1 == null){
            // With only num1 null the result is the negation, so subtract(null, 4) gives -4.
            return -num2;
        }
        return num1-num2;
    }

    /**
     * Integer divide
     * @param num1
     * @param num2
     */
    public static Integer divide(Integer num1, Integer num2){
        if (num1 == null || num1 == 0){
            return COUNT;
        }else if (num2 == null){
            return COUNT;
        }
        return num1/num2;
    }
}
