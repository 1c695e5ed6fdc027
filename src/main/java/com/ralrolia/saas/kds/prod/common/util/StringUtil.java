/*
 * String helpers that mostly delegate to Apache Commons Lang StringUtils, which accepts null
 * inputs without throwing, plus local helpers for null defaults, building, suffix checks and
 * clamped substrings. Blank means null, empty or whitespace-only, while empty means null or length
 * 0. Other utilities in this package call isBlank to treat null and whitespace-only text alike.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具类
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence cs) {
        return StringUtils.isEmpty(cs);
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return StringUtils.isNotEmpty(cs);
    }

    public static boolean isBlank(CharSequence cs) {
        return StringUtils.isBlank(cs);
    }

    public static boolean isNotBlank(CharSequence cs) {
        return StringUtils.isNotBlank(cs);
    }

    public static boolean isAllNotBlank(CharSequence... css) {
        // True only when every argument is non-blank, so a single null or whitespace-only value
        // makes it false.
        return StringUtils.isNoneBlank(css);
    }

    public static boolean equals(CharSequence cs1, CharSequence cs2) {
        // Null equals only null; "a" and null are unequal.
        return StringUtils.equals(cs1, cs2);
    }

    public static boolean equalsIgnoreCase(CharSequence cs1, CharSequence cs2) {
        return StringUtils.equalsIgnoreCase(cs1, cs2);
    }

    public static boolean equalsAny(CharSequence string, CharSequence... searchStrings) {
        return StringUtils.equalsAny(string, searchStrings);
    }

    public static boolean contains(CharSequence seq, CharSequence searchSeq) {
        return StringUtils.contains(seq, searchSeq);
    }

    public static boolean containsIgnoreCase(CharSequence str, CharSequence searchStr) {
        return StringUtils.containsIgnoreCase(str, searchStr);
    }

    /**
     * 比较两个字符串，nullIsLess为true时null小于任何非null值
     */
    public static int compare(String str1, String str2, boolean nullIsLess) {
        return StringUtils.compare(str1, str2, nullIsLess);
    }

    public static String join(Iterable<?> iterable, String separator) {
        return StringUtils.join(iterable, separator);
    }

    public static String join(Iterator<?> iterator, String separator) {
        return StringUtils.join(iterator, separator);
    }

    public static String join(Object[] array, String separator) {
        return StringUtils.join(array, separator);
    }

    public static String[] split(String str, String separatorChars) {
        // Adjacent separators are merged and each character of separatorChars splits on its own,
        // so "a,,b" split on "," gives [a, b] with no empty token.
        return StringUtils.split(str, separatorChars);
    }

    public static String trim(String str) {
        return StringUtils.trim(str);
    }

    public static String replaceChars(String str, String searchChars, String replaceChars) {
        // Replaces by matching position: replaceChars("hello", "lo", "01") gives "he001".
        return StringUtils.replaceChars(str, searchChars, replaceChars);
    }

    public static String defaultString(String str, String defaultStr) {
        return StringUtils.defaultString(str, defaultStr);
    }

    public static <T extends CharSequence> T defaultIfBlank(T str, T defaultStr) {
        // Returns defaultStr for null, empty or whitespace-only input, whereas defaultString
        // replaces only null.
        return StringUtils.defaultIfBlank(str, defaultStr);
    }

    /**
     * null时返回默认值
     */
    public static String nullToDefault(CharSequence str, String defaultStr) {
        // Only null is replaced; an empty string comes back as it is.
        return str == null ? defaultStr : str.toString();
    }

    /**
     * 对象转字符串，null返回null
     */
    public static String toString(Object obj) {
        return obj == null ? null : obj.toString();
    }

    public static StringBuilder builder(CharSequence... strs) {
        StringBuilder sb = new StringBuilder();
        for (CharSequence str : strs) {
            // A null element is appended as the text "null", following StringBuilder.append.
            sb.append(str);
        }
        return sb;
    }

    public static boolean isAllBlank(CharSequence... css) {
        return StringUtils.isAllBlank(css);
    }

    public static boolean notEquals(CharSequence cs1, CharSequence cs2) {
        return !equals(cs1, cs2);
    }

    public static boolean equalsAnyIgnoreCase(CharSequence string, CharSequence... searchStrings) {
        return StringUtils.equalsAnyIgnoreCase(string, searchStrings);
    }

    /**
     * 任意一个为null时返回false
     */
    public static boolean endWith(CharSequence str, CharSequence suffix) {
        // Case-sensitive; an empty suffix matches any non-null string.
        return str != null && suffix != null && str.toString().endsWith(suffix.toString());
    }

    /**
     * 截取[fromIndex, toIndex)，下标越界时收到边界内，负数下标从末尾算起
     */
    public static String sub(CharSequence str, int fromIndex, int toIndex) {
        // Null or empty input gives an empty string, never null.
        if (isEmpty(str)) {
            return "";
        }
        int len = str.length();
        // Negative indexes count from the end and stop at 0: for "abcdef", -2 becomes 4 and -10
        // becomes 0.
        if (fromIndex < 0) {
            fromIndex = Math.max(len + fromIndex, 0);
        }
        if (toIndex < 0) {
            toIndex = Math.max(len + toIndex, 0);
        }
        fromIndex = Math.min(fromIndex, len);
        toIndex = Math.min(toIndex, len);
        // Reversed indexes are swapped rather than rejected, so sub("abcdef", 4, 1) and
        // sub("abcdef", 1, 4) both give "bcd".
        return str.toString().substring(Math.min(fromIndex, toIndex), Math.max(fromIndex, toIndex));
    }
}
