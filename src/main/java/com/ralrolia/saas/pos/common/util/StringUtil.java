package com.ralrolia.saas.pos.common.util;

import java.util.Iterator;

/**
 * 字符串工具
 */
public class StringUtil {

    public static final String EMPTY = "";

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    public static boolean isAllBlank(CharSequence... strs) {
        if (strs == null) {
            return true;
        }
        for (CharSequence str : strs) {
            if (isNotBlank(str)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(CharSequence str1, CharSequence str2) {
        if (str1 == str2) {
            return true;
        }
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.toString().contentEquals(str2);
    }

    public static boolean notEquals(CharSequence str1, CharSequence str2) {
        return !equals(str1, str2);
    }

    public static boolean equalsIgnoreCase(CharSequence str1, CharSequence str2) {
        if (str1 == str2) {
            return true;
        }
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.toString().equalsIgnoreCase(str2.toString());
    }

    public static boolean equalsAnyIgnoreCase(CharSequence str, CharSequence... strs) {
        if (strs == null) {
            return false;
        }
        for (CharSequence other : strs) {
            if (equalsIgnoreCase(str, other)) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(CharSequence str, CharSequence searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }
        return str.toString().contains(searchStr);
    }

    public static boolean endWith(CharSequence str, CharSequence suffix) {
        if (str == null || suffix == null) {
            return false;
        }
        return str.toString().endsWith(suffix.toString());
    }

    public static String defaultString(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }

    public static String defaultIfBlank(String str, String defaultStr) {
        return isBlank(str) ? defaultStr : str;
    }

    /**
     * 截取[fromIndex, toIndex)，下标越界时收到边界内，负数下标从末尾算起
     */
    public static String sub(CharSequence str, int fromIndex, int toIndex) {
        if (isEmpty(str)) {
            return EMPTY;
        }
        int len = str.length();
        if (fromIndex < 0) {
            fromIndex = Math.max(len + fromIndex, 0);
        }
        if (toIndex < 0) {
            toIndex = Math.max(len + toIndex, 0);
        }
        fromIndex = Math.min(fromIndex, len);
        toIndex = Math.min(toIndex, len);
        if (toIndex < fromIndex) {
            int tmp = fromIndex;
            fromIndex = toIndex;
            toIndex = tmp;
        }
        return str.toString().substring(fromIndex, toIndex);
    }

    public static String join(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        while (iterator.hasNext()) {
            if (!first && separator != null) {
                sb.append(separator);
            }
            Object item = iterator.next();
            if (item != null) {
                sb.append(item);
            }
            first = false;
        }
        return sb.toString();
    }

    public static String join(Iterable<?> iterable, String separator) {
        if (iterable == null) {
            return null;
        }
        return join(iterable.iterator(), separator);
    }

    public static StringBuilder builder() {
        return new StringBuilder();
    }

    public static StringBuilder builder(CharSequence... strs) {
        StringBuilder sb = new StringBuilder();
        for (CharSequence str : strs) {
            sb.append(str);
        }
        return sb;
    }

    /**
     * null 转为 null，其余取 String.valueOf
     */
    public static String toString(Object obj) {
        return obj == null ? null : String.valueOf(obj);
    }
}
