/*
 * Formats a millisecond timestamp or a Date with the given pattern. Each call builds a new
 * SimpleDateFormat with the Chinese locale and the default time zone.
 */
package com.ralrolia.device.devicemng.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化；每次新建 SimpleDateFormat，因为它不是线程安全的
 */
public class SimpleFormatUtil {

    public static String format(String pattern, long timeMillis) {
        return format(pattern, new Date(timeMillis));
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINESE).format(date);
    }
}
