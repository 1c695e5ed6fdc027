/*
 * Null-tolerant three-way comparisons for Integer, String, Date and BigDecimal. Every overload
 * follows the same pattern: two nulls are equal, a single null sorts first when nullIsLess is true
 * and last otherwise, and two non-null values use their natural compareTo.
 */
package com.ralrolia.saas.fulfill.common.util;

import java.math.BigDecimal;
import java.util.Date;

public class CompareUtil {

    public static int compareTo(Integer o1, Integer o2, boolean nullIsLess) {
        // Example: compareTo(null, 5, true) gives -1, compareTo(null, 5, false) gives 1, and
        // compareTo(null, null, either) gives 0.
        if (o1 == null) {
            return o2 == null ? 0 : (nullIsLess ? -1 : 1);
        }

        if (o2 == null) {
            return nullIsLess ? 1 : -1;
        }

        return o1.compareTo(o2);
    }

    public static int compareTo(String o1, String o2, boolean nullIsLess) {
        if (o1 == null) {
            return o2 == null ? 0 : (nullIsLess ? -1 : 1);
        }

        if (o2 == null) {
            return nullIsLess ? 1 : -1;
        }

        return o1.compareTo(o2);
    }

    public static int compareTo(Date o1, Date o2, boolean nullIsLess) {
        if (o1 == null) {
            return o2 == null ? 0 : (nullIsLess ? -1 : 1);
        }

        if (o2 == null) {
            return nullIsLess ? 1 : -1;
        }

        return o1.compareTo(o2);
    }

    public static int compareTo(BigDecimal o1, BigDecimal o2, boolean nullIsLess) {
        if (o1 == null) {
            return o2 == null ? 0 : (nullIsLess ? -1 : 1);
        }

        if (o2 == null) {
            return nullIsLess ? 1 : -1;
        }

        // BigDecimal compareTo ignores scale, so 2.0 and 2.00 compare as 0.
        return o1.compareTo(o2);
    }
}
