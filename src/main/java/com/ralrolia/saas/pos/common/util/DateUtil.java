package com.ralrolia.saas.pos.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    public static final String NORM_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final DateTimeFormatter NORM_DATETIME_FORMATTER = DateTimeFormatter.ofPattern(NORM_DATETIME_PATTERN);

    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    /**
     * 按 yyyy-MM-dd HH:mm:ss 格式化，null 得到 null
     */
    public static String format(Date date) {
        return format(date, NORM_DATETIME_PATTERN);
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
     * 按 yyyy-MM-dd HH:mm:ss 解析，空串或格式不符得到 null
     */
    public static Date parseDate(String dateStr) {
        return parseDate(dateStr, NORM_DATETIME_PATTERN);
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
     * 用 java.time（线程安全）按 yyyy-MM-dd HH:mm:ss 严格解析，空串或格式不符得到 null
     */
    public static Date parseDateNewFormat(String dateStr) {
        if (StringUtil.isBlank(dateStr)) {
            return null;
        }
        try {
            LocalDateTime time = LocalDateTime.parse(dateStr.trim(), NORM_DATETIME_FORMATTER);
            return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * 两个时间相差的整天数（date1 - date2），不足一天的部分舍去
     */
    public static long getDiffDays(Date date1, Date date2) {
        return (date1.getTime() - date2.getTime()) / MILLIS_PER_DAY;
    }
}
