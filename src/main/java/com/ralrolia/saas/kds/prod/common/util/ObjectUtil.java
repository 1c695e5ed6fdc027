/*
 * General object helpers built around equal, which compares two BigDecimals by numeric value and
 * everything else through Objects.equals; equals, notEqual and equalsAny all route through it.
 * isEmpty tests the runtime type in a fixed order to decide what empty means. toString here
 * returns the text "null" for null, unlike StringUtil.toString.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * 对象工具类
 */
public class ObjectUtil {

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * 比较两个对象是否相等，两个BigDecimal按数值比较(1.0与1.00相等)
     */
    public static boolean equal(Object obj1, Object obj2) {
        // Applies only when both are BigDecimal; a BigDecimal against an Integer falls through to
        // Objects.equals and is unequal.
        if (obj1 instanceof BigDecimal && obj2 instanceof BigDecimal) {
            return ((BigDecimal) obj1).compareTo((BigDecimal) obj2) == 0;
        }
        return Objects.equals(obj1, obj2);
    }

    public static boolean equals(Object obj1, Object obj2) {
        return equal(obj1, obj2);
    }

    public static boolean notEqual(Object obj1, Object obj2) {
        return !equal(obj1, obj2);
    }

    /**
     * obj与任意一个候选值相等即返回true
     */
    public static boolean equalsAny(Object obj, Object... candidates) {
        // A null varargs array means there are no candidates, so the result is false even when obj
        // is null.
        if (candidates == null) {
            return false;
        }
        for (Object candidate : candidates) {
            if (equal(obj, candidate)) {
                return true;
            }
        }
        return false;
    }

    public static <T> T defaultIfNull(T object, T defaultValue) {
        return object != null ? object : defaultValue;
    }

    /**
     * 判断是否为空：null、空字符串、空集合、空Map、空迭代器、长度为0的数组
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Collections are handled above, so this branch covers other Iterables and asks a fresh
        // iterator for a first element.
        if (obj instanceof Iterable) {
            return !((Iterable<?>) obj).iterator().hasNext();
        }
        if (obj instanceof Iterator) {
            return !((Iterator<?>) obj).hasNext();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other type, such as a number or a bean, is never empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * null 转为 "null"，其余取 toString
     */
    public static String toString(Object obj) {
        return String.valueOf(obj);
    }
}
