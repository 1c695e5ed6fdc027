/*
 * String helpers for SQL and code-generation text: quoting a list into an SQL IN-style tuple,
 * changing the case of the first letter, converting between camelCase and underscore_case, turning
 * a package name into a file path, and collapsing whitespace. Apart from sqlList2String and
 * removeMultiSpace, each method is a standalone pure function that returns "" for null or
 * whitespace-only input.
 */
package com.ralrolia.saas.sqlite.common.base.utils;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StrUtils {
    /**
     * 下划线
     */
    public static final char UNDERLINE = '_';

    /**
     * Matches any run of one or more whitespace characters. It is shared and public but not final,
     * so it can be reassigned.
     */
    public static Pattern SPACE_PATTERN = Pattern.compile("\\s+");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String sqlList2String(List<String> list) {
        if (CollectionUtil.isEmpty(list)) {
            return "";
        }
        // Example: ["a","b"] is built as "( 'a', 'b', ". lastIndexOf(" ") is the trailing space,
        // and cutting one character before it drops ", ". Appending " )" then gives "( 'a', 'b'
        // )". Values are inserted between quotes exactly as given.
        StringBuilder builder = new StringBuilder("( ");
        for (String s : list) {
            builder.append("'").append(s).append("'").append(", ");
        }
        return builder.substring(0, builder.lastIndexOf(" ") - 1) + " )";
    }

    /**
     * 首字母变小写
     */
    public static String initialToLowerCase(String str) {
        if (str == null || "".equals(str.trim())) {
            return "";
        }
        // Only index 0 is changed, so input with a leading space, such as " Ab", comes back
        // unchanged.
        char firstChar = Character.toLowerCase(str.charAt(0));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(firstChar);
        for (int i = 1; i < str.length(); i++) {
            stringBuilder.append(str.charAt(i));
        }
        return stringBuilder.toString();
    }

    /**
     * 首字母变大写
     */
    public static String initialToUpCase(String str) {
        if (str == null || "".equals(str.trim())) {
            return "";
        }
        char firstChar = Character.toUpperCase(str.charAt(0));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(firstChar);
        for (int i = 1; i < str.length(); i++) {
            stringBuilder.append(str.charAt(i));
        }
        return stringBuilder.toString();
    }

    /**
     * 驼峰格式字符串转换为下划线格式字符串
     */
    public static String camelToUnderline(String str) {
        if (str == null || "".equals(str.trim())) {
            return "";
        }
        int len = str.length();
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            // Each uppercase letter after index 0 gets an underscore in front. "userName" gives
            // "user_name", and "URL" gives "u_r_l". A leading capital is only lowercased.
            if (Character.isUpperCase(c) && i != 0) {
                sb.append(StrUtils.UNDERLINE);
            }
            sb.append(Character.toLowerCase(c));
        }
        return sb.toString();
    }

    /**
     * 下划线格式字符串转换为驼峰格式字符串
     */
    public static String underlineToCamel(String param) {
        if (param == null || "".equals(param.trim())) {
            return "";
        }
        int len = param.length();
        StringBuilder sb = new StringBuilder(len);
        Boolean isUnderline = false;
        for (int i = 0; i < len; i++) {
            // The underscore itself is never appended. It only marks the next character for
            // uppercasing, so "USER_NAME" gives "userName", "a__b" gives "aB", "_id" gives "Id",
            // and a trailing underscore is dropped. Every other letter is lowercased.
            if (param.charAt(i) == UNDERLINE) {
                isUnderline = true;
            } else {
                if (isUnderline) {
                    sb.append(Character.toUpperCase(param.charAt(i)));
                    isUnderline = false;
                } else {
                    sb.append(Character.toLowerCase(param.charAt(i)));
                }
            }
        }
        return sb.toString();
    }

    public static String packageToPath(String packageName) {
        // Because "".endsWith(x) is true only when x is empty, this throws for null or "" but
        // accepts whitespace-only names.
        if (packageName == null || "".endsWith(packageName)) {
            throw new RuntimeException("packageName不能为空");
        }
        // The separator is wrapped with quoteReplacement because on Windows it is a backslash,
        // which replaceAll would otherwise treat as an escape.
        return packageName.replaceAll("\\.", Matcher.quoteReplacement(File.separator));
    }

    public static String removeMultiSpace(String source) {
        if (source == null) {
            return null;
        }
        // 空白字符：[ \t\n\x0B\f\r]
        return SPACE_PATTERN.matcher(source).replaceAll(" ");
    }

}
