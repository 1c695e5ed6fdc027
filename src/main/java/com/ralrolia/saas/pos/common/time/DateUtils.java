/*
 * Parses strings into Date and wraps a Date in a Calendar, using cached, thread-safe
 * FastDateFormat parsers.
 */
package com.ralrolia.saas.pos.common.time;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * 日期解析与转换，时区为 JVM 默认时区
 */
public class DateUtils {

    /**
     * 按 pattern 解析；空串或格式不符得到 null
     */
    public static Date parseDate(String str, String pattern) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        try {
            return FastDateFormat.getInstance(pattern).parse(str);
        } catch (ParseException e) {
            // Malformed text also returns null, so callers cannot tell it apart from blank input.
            return null;
        }
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date makes setTime throw NullPointerException.
        calendar.setTime(date);
        return calendar;
    }
}
