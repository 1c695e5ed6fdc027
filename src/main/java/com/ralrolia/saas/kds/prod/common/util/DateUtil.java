/*
 * Formats and parses java.util.Date values with yyyy-MM-dd HH:mm:ss as the default pattern, and
 * picks, compares or subtracts dates. Formatting and the SimpleDateFormat parse path build a new
 * formatter on every call. parseDateNewFormat reuses the shared DEFAULT_FORMATTER and converts
 * through the system default time zone. A null input to format and a blank input to any parse give
 * null rather than an exception.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * 日期工具类，默认格式 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Built once and shared; only parseDateNewFormat uses it.
     */
    private static final DateTimeFormatter DEFAULT_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_PATTERN);

    public static String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String format(long timeMillis) {
        // timeMillis is primitive and cannot be null; the boxed Long overload below handles null.
        return format(new Date(timeMillis));
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String format(Long millis, String pattern) {
        if (millis == null) {
            return null;
        }
        return format(new Date(millis), pattern);
    }

    /**
     * 按默认格式解析，空串或格式不符返回null
     */
    public static Date parseDate(String dateStr) {
        // Trims before delegating, whereas the two-argument overload passes the string to the
        // parser as given.
        return parseDate(dateStr == null ? null : dateStr.trim(), DEFAULT_PATTERN);
    }

    public static Date parseDate(String dateStr, String pattern) {
        if (StringUtil.isBlank(dateStr)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 以java.time(线程安全)按默认格式解析，空串或格式不符返回null
     */
    public static Date parseDateNewFormat(String dateStr) {
        if (StringUtil.isBlank(dateStr)) {
            return null;
        }
        try {
            LocalDateTime dateTime = LocalDateTime.parse(dateStr.trim(), DEFAULT_FORMATTER);
            // The local time is read in the JVM's default zone, so the same string maps to
            // different instants on hosts set to different zones.
            return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * 取较早的时间，其中一个为null时取另一个
     */
    public static Date getMinDate(Date date1, Date date2) {
        if (date1 == null) {
            return date2;
        }
        if (date2 == null) {
            return date1;
        }
        // When the dates are equal, date1 is returned.
        return date1.after(date2) ? date2 : date1;
    }

    /**
     * 取较晚的时间，任意一个为null时返回null
     */
    public static Date getMaxDateDefaultNull(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return null;
        }
        // When the dates are equal, date1 is returned.
        return date1.before(date2) ? date2 : date1;
    }

    /**
     * 两个时间相差的整天数（date1 - date2），不足一天的部分舍去
     */
    public static long getDiffDays(Date date1, Date date2) {
        // Integer division truncates toward zero: 36 hours apart gives 1, and -36 hours gives -1.
        return (date1.getTime() - date2.getTime()) / (24L * 60 * 60 * 1000);
    }
}
