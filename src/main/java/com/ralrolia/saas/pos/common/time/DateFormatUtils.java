/*
 * Formats dates with FastDateFormat instances that the library caches by pattern, so repeated
 * calls reuse one formatter.
 */
package com.ralrolia.saas.pos.common.time;

import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * 日期格式化（线程安全），时区为 JVM 默认时区
 */
public class DateFormatUtils {

    /**
     * null 得到 null
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return FastDateFormat.getInstance(pattern).format(date);
    }

    /**
     * A primitive millis value cannot be null, so this overload has no null branch.
     */
    public static String format(long millis, String pattern) {
        return FastDateFormat.getInstance(pattern).format(millis);
    }
}
