/*
 * Orders two possibly null values of the same type for sorting, with one overload each for String,
 * Integer and Date. Two nulls compare equal; isNullFirst true puts a null before any non-null
 * value and false puts it after, so compareTo(null, "a", true) gives -1. Non-null pairs use their
 * natural compareTo.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import java.util.Date;

public class CompareUtil {
    
    public static int compareTo(String s1, String s2, boolean isNullFirst) {
        if (s1 == null) {
            return (s2 == null) ? 0 : isNullFirst ? -1 : 1;
        } else {
            return (s2 == null) ? isNullFirst ? 1 : -1 : s1.compareTo(s2);
        }
    }
    
    public static int compareTo(Integer i1, Integer i2, boolean isNullFirst) {
        if (i1 == null) {
            return (i2 == null) ? 0 : isNullFirst ? -1 : 1;
        } else {
            return (i2 == null) ? isNullFirst ? 1 : -1 : i1.compareTo(i2);
        }
    }
    
    public static int compareTo(Date d1, Date d2, boolean isNullFirst) {
        if (d1 == null) {
            return (d2 == null) ? 0 : isNullFirst ? -1 : 1;
        } else {
            return (d2 == null) ? isNullFirst ? 1 : -1 : d1.compareTo(d2);
        }
    }
    
}
