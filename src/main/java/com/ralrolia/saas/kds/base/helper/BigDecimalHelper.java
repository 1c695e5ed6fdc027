/*
 * Two static BigDecimal quantity calculations: a ratio that is rounded up to a whole count, and a
 * per-item amount that yields to a given cap.
 */
package com.ralrolia.saas.kds.base.helper;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalHelper {

    /**
     * Here divisor is the numerator: it is divided to 2 places HALF_UP, then rounded up through
     * double, e.g. 7 and 3 give 2.33, then 3.0; a zero dividend throws ArithmeticException.
     */
    public static BigDecimal calculateComboFulfillNum(BigDecimal divisor, BigDecimal dividend) {
        return BigDecimal.valueOf(Math.ceil(divisor.divide(dividend, 2, RoundingMode.HALF_UP).doubleValue()));
    }

    /**
     * A non-null maxSubNum wins unchanged; otherwise dividend over divisor to 3 places, e.g. 10
     * and 3 give 3.333.
     */
    public static BigDecimal calculateSingleItemNum(BigDecimal divisor, BigDecimal dividend, BigDecimal maxSubNum) {
        if (ObjectUtil.isNotNull(maxSubNum)) {
            return maxSubNum;
        }
        return dividend.divide(divisor, 3, RoundingMode.HALF_UP);
    }
}
