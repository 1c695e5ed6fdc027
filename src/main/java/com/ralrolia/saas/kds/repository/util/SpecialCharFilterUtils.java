/*
 * Escapes text before it is pasted into SQL string literals. filterForLike prepares a value for a
 * LIKE pattern, with "/" as the escape character. filterForEquals only doubles single quotes, for
 * plain comparisons.
 */
package com.ralrolia.saas.kds.repository.util;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 特殊字符过滤工具类
 *
 */
public class SpecialCharFilterUtils {
    /**
     * Used in two ways: as the escape prefix placed before % and _, and, doubled, as an escaped
     * literal slash.
     */
    private static final String UNDERLINE_QUOTATION = "/";
    private static final String SINGLE_QUOTATION = "'";
    private static final String PERCENT_QUOTATION = "%";

    /**
     * 过滤like查询中会影响查询结果的关键字
     * @param str
     * @return 过滤后的字符
     */
    public static String filterForLike(String str) {
        if (StringUtil.isBlank(str)) {
            return str;
        }
        // Slashes are doubled first, so the slashes added later before % and _ are not doubled
        // again; for example "a/b_%" becomes "a//b/_/%".
        if (StringUtil.contains(str, UNDERLINE_QUOTATION)) {
            str = str.replace(UNDERLINE_QUOTATION, UNDERLINE_QUOTATION + UNDERLINE_QUOTATION);
        }

        if (StringUtil.contains(str, SINGLE_QUOTATION)) {
            str = str.replace(SINGLE_QUOTATION, SINGLE_QUOTATION + SINGLE_QUOTATION);
        }

        if (StringUtil.contains(str, PERCENT_QUOTATION)) {
            str = str.replace(PERCENT_QUOTATION, UNDERLINE_QUOTATION + PERCENT_QUOTATION);
        }

        if (StringUtil.contains(str, "_")) {
            str = str.replace("_", UNDERLINE_QUOTATION + "_");
        }
        return str;
    }

    /**
     * 过滤=查询中会影响查询结果的关键字
     * @param str
     * @return 过滤后的字符
     */
    public static String filterForEquals(String str) {
        if (StringUtil.isBlank(str)) {
            return str;
        }
        // For example "O'Neil" becomes "O''Neil"; text without a quote is returned as is.
        if (StringUtil.contains(str, SINGLE_QUOTATION)) {
            return str.replace(SINGLE_QUOTATION, SINGLE_QUOTATION + SINGLE_QUOTATION);
        }
        return str;
    }
}
