/*
 * Converts and formats money held as Long cents against BigDecimal yuan, using CNY and its two
 * fraction digits. getAmount and getCentAmount are the two conversions the rest builds on: the
 * cent-by-rate multiplications go to yuan, multiply, then come back to cents with half-even
 * rounding, and the string formatters render getAmount's result with at most three fraction digits
 * and no trailing zeros. Most methods treat a null operand as zero or return a zero-like default
 * instead of throwing.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

public final class MoneyUtil {

    private MoneyUtil() {
        throw new AssertionError();
    }

    /**
     * getDefaultFractionDigits on this currency is 2, which sets the scale getAmount uses.
     */
    public static final Currency CURRENCY = Currency.getInstance("CNY"); //货币单位

    public static final String DEFAULT_CURRENCY_CODE = "CNY";

    /**
     * Zero cents, the value the empty-string formatters test for.
     */
    public static final long CENT = 0; //绝对零

    public static final String DECIMAL_FORMAT = "##########.###"; //默认精度格式

    public static final String BIGDECIMAL_ZERO_STR = "0";

    /**
     * 分转大约 转换单位(分-->元)
     *
     * @param cent 分
     * @return 多少元
     */
    public static BigDecimal getAmount(Long cent) {
        if (cent != null) {
            // Reinterprets the cents as unscaled digits at scale 2, so 150 becomes 1.50 and -5
            // becomes -0.05, with no rounding.
            return BigDecimal.valueOf(cent, CURRENCY.getDefaultFractionDigits());
        }
        return new BigDecimal("0.00");
    }

    public static Long getCentFee(Integer fee) {
        if(fee == null) {
            return 0L;
        }
        return Long.valueOf(fee);
    }

    public static Long getDefaultFee(Long fee) {
        return fee != null ? fee : 0L;
    }

    /**
     * 元换算成 分
     * （自带舍入功能，银行家舍入法）
     * @param amount
     * @return
     */
    public static Long getCentAmount(BigDecimal amount) {
        if(amount != null) {
            // Shifts to cents and rounds half-even: 1.005 becomes 100.5 and rounds to 100, while
            // 1.015 becomes 101.5 and rounds to 102.
            return rounding(amount.movePointRight(2), BigDecimal.ROUND_HALF_EVEN);
        }
        return 0L;
    }

    public static Long add(Long cent1, Long cent2) {
        if(cent1 == null && cent2 == null) {
            return 0L;
        }

        // A single null operand counts as zero, so the other value is returned unchanged.
        if(cent1 == null) {
            return cent2;
        }

        if(cent2 == null) {
            return cent1;
        }

        return cent1 + cent2;
    }

    public static BigDecimal add(BigDecimal amount1, BigDecimal amount2) {
        if(amount1 == null) {
            amount1 = BigDecimal.ZERO;
        }

        if(amount2 == null) {
            amount2 = BigDecimal.ZERO;
        }

        return amount1.add(amount2);
    }

    public static Long subtract(Long cent1, Long cent2) {
        if(cent1 == null && cent2 == null) {
            return 0L;
        }

        if(cent2 == null) {
            return cent1;
        }

        // A null minuend counts as zero, so subtract(null, 300) gives -300.
        if(cent1 == null) {
            return -1 * cent2;
        }

        return cent1 - cent2;
    }

    public static Long multiply(Long cent1, Long cent2) {
        if(cent1 == null) {
            return 0L;
        }

        // A null second factor leaves cent1 as it is, acting like a factor of one, while a null
        // cent1 gives 0.
        if(cent2 == null) {
            return cent1;
        }

        return cent1 * cent2;
    }

    /**
     * 做分的乘法(返回分)
     * @param cent 分
     * @param value 类似0.1这样的
     * @return
     */
    public static long multiply(Long cent, BigDecimal value) {
        if(cent == null) {
            return 0L;
        }
        if(value == null) {
            return 0L;
        }
        // Works in yuan and converts back: 1000 cents times 0.15 is 10.00 * 0.15 = 1.5000, giving
        // 150 cents; any fraction of a cent rounds half-even.
        BigDecimal afterMultiply = value.multiply(getAmount(cent));
        return getCentAmount(afterMultiply);
    }

    public static Long divide(Long cent1, Long cent2) {
        Long result = 0L;
        // A null or zero dividend or divisor returns 0. Otherwise integer division truncates
        // toward zero, so 7 / 2 gives 3.
        if(cent1 == null || cent1 == 0L) {
            return result;
        }
        if(cent2 == null || cent2 == 0L){
            return result;
        }
        result = cent1 / cent2;
        return result;
    }

    protected static long rounding(BigDecimal value, int roundingMode) {
        // Sets scale 0 with the given rounding mode before taking the long value, so the fraction
        // is rounded rather than just cut off.
        return value.setScale(0, roundingMode).longValue();
    }

    /**
     * BigDecimal 精度乘法，返回分
     * @param rate
     * @param cnetAmount
     * @return
     */
    public static Long multiply(BigDecimal rate, BigDecimal cnetAmount) {
        // Null operands count as zero, giving 0. The amount here is in yuan and the product is
        // turned into cents: rate 0.1 times 12.34 is 1.234, which becomes 123.4 and rounds to 123.
        if(cnetAmount == null) {
            cnetAmount = BigDecimal.ZERO;
        }

        if(rate == null) {
            rate = BigDecimal.ZERO;
        }

        BigDecimal result = cnetAmount.multiply(rate);
        return getCentAmount(result);
    }

    /**
     * 做分的除法，返回element（元）
     * @param dividend 被除数
     * @param divisor 除数
     * @param scale  精度
     * @param roundingMode 舍入规则
     * @return
     */
    public static BigDecimal divide(Long dividend, Long divisor, int scale, RoundingMode roundingMode) {
        // The scale check runs first, so a negative scale throws even when the divisor is null or
        // zero.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }

        // A null or zero divisor gives ZERO instead of dividing. Both sides are scaled to yuan, so
        // the ratio equals that of the cents: 150 / 300 at scale 2 gives 0.50.
        if(divisor == null || divisor == 0){
            return BigDecimal.ZERO;
        }

        BigDecimal amount1 = getAmount(dividend);
        BigDecimal amount2 = getAmount(divisor);

        return amount1.divide(amount2, scale, roundingMode);
    }

    /**
     * BigDecimal 精度除法，返回元
     * 元除以元
     * @param dividend
     * @param divisor
     * @param scale
     * @param roundingMode 舍入规则
     * @return
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive Integer or zero");
        }

        // The zero test goes through doubleValue, so 0, 0.00 and any other zero scale all return
        // ZERO instead of dividing.
        if (dividend == null || divisor == null || divisor.doubleValue() == 0d)
            return BigDecimal.ZERO;

        return dividend.divide(divisor, scale, roundingMode);
    }

    /**
     * BigDecimal 精度除法，返回元
     * 元除以元
     * @param dividend
     * @param divisor
     * @return
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {

        if (dividend == null || divisor == null || divisor.doubleValue() == 0d)
            return BigDecimal.ZERO;

        // With no scale given, the quotient must terminate: 1 / 4 gives 0.25, but 1 / 3 makes
        // BigDecimal.divide throw ArithmeticException.
        return dividend.divide(divisor);
    }

    /**
     * 获取货币格式化字符串
     *
     * @param cent 分
     * @return 货币格式化字符串
     */
    public static String getAmountStr(Long cent) {
        if (cent == null) {
            return BIGDECIMAL_ZERO_STR;
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA); // 获取中英文通用符号
        DecimalFormat df = new DecimalFormat(DECIMAL_FORMAT, symbols); // 设置保留位数
        // The pattern shows at most three fraction digits, drops trailing zeros and has no
        // grouping: 150 cents prints "1.5", 100 prints "1" and 123456 prints "1234.56".
        return df.format(getAmount(cent));
    }

    /**
     * 如果为0返回空串，否则返回字符串
     * @param cent
     * @return cent为0分或null     返回""
     * cent非0     返回格式化金额字符串
     */
    public static String getAmountEmptyStr(Long cent) {
        // CENT is a long, boxed for equals, so only a zero Long matches; 0 gives "" and 150 gives
        // "1.5".
        if (cent == null || cent.equals(CENT)) {
            return "";
        }
        return getAmountStr(cent);
    }

    public static String getAmountEmptyStr(Long cent, String defaultV) {
        if (cent == null || cent.equals(CENT)) {
            return defaultV;
        }
        return getAmountStr(cent);
    }

    /**
     * 获取负金额格式化字符串
     *
     * @param cent  金额
     * @return 负金额格式化字符串
     */
    public static String getNegativeAmountStr(Long cent) {
        if (cent == null) {
            return BIGDECIMAL_ZERO_STR;
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA); // 获取中英文通用符号
        DecimalFormat df = new DecimalFormat(DECIMAL_FORMAT, symbols); // 设置保留位数
        // Negates before formatting, so 150 prints "-1.5" and -150 prints "1.5".
        return df.format(getAmount(-1 * cent));
    }


    public static String getNegativeAmountEmpty(Long cent) {
        if (cent == null || cent == CENT) {
            return "";
        }
        return getNegativeAmountStr(cent);
    }

    /**
     * 如果 quantity 为空，返回"0"
     * @param quantity
     * @return
     */
    public static final String getQuantity(Integer quantity) {
        return getQuantity(quantity, BIGDECIMAL_ZERO_STR);
    }

    /**
     * 如果 quantity 为空，返回defaultStr
     * @param quantity
     * @param defaultStr
     * @return
     */
    public static final String getQuantity(Integer quantity, String defaultStr) {
        if (quantity == null) {
            return defaultStr;
        }
        return String.valueOf(quantity);
    }

    /**
     * 获取金额(展示数量)
     *
     * @param quantity
     * @return
     */
    public static final String getQuantity(BigDecimal quantity) {

        // Null and any zero, including 0.000, print "0" without formatting.
        if (quantity == null || quantity.compareTo(BigDecimal.ZERO) == 0) {
            return BIGDECIMAL_ZERO_STR;
        }

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.CHINA); // 获取中英文通用符号
        DecimalFormat df = new DecimalFormat("###.###", symbols); // 设置保留位数

        // Rounds to at most three fraction digits half-even, the DecimalFormat default, so 1.23456
        // gives "1.235" and 2.50 gives "2.5"; the text is then reparsed and printed in plain
        // notation.
        String qty = df.format(quantity);

        qty = new BigDecimal(qty).toPlainString();

        return qty;
    }

    public static final boolean isIntegerValue(BigDecimal value) {
        if (value == null) {
            return true;
        }
        // A null value counts as whole. Otherwise a value is whole when it is zero, has no
        // fraction digits, or has only trailing zeros after the point: 2.00 is whole, 2.50 is not.
        return value.compareTo(BigDecimal.ZERO) == 0 || value.signum() == 0 || value.scale() <= 0 || value.stripTrailingZeros().scale() <= 0;
    }

    public static boolean isEmpty(Long fee) {
        return fee == null || fee.equals(0L);
    }

    public static boolean isNotEmpty(Long fee) {
        return !isEmpty(fee);
    }

    public static String longToString(Long value) {
        return value == null ? null : value.toString();
    }

    public static String integerToString(Integer value) {
        return value == null ? null : value.toString();
    }

}
