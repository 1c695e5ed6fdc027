/*
 * Static helpers that format, parse and shift java.util.Date values for fixed patterns, plus
 * conversions between seconds, minutes and clock strings. Parsing goes through a freshly built
 * non-lenient SimpleDateFormat on each call, so no formatter is shared between threads and
 * out-of-range fields fail instead of rolling over. Most parse failures are rethrown unchecked.
 * Null or blank inputs mostly yield null or an empty string. Day arithmetic uses Calendar in the
 * default time zone, except addDays and addSeconds, which add fixed milliseconds.
 */
package com.ralrolia.saas.hall.common.util;

import com.google.common.collect.Lists;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 描述：日期转换工具
 */
public class DateUtils {

    public static final String HMS_FORMAT = "HH:mm:ss";
    public static final String MONTH_DAY_HOUR_MINUTE_FORMAT = "MM-dd HH:mm";
    public static final String SIMPLE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String PERIOD_DT_FOTMAT = "yyyy.MM.dd";
    public static final String CALENDAR_DT_FOTMAT = "yyyy-MM-dd";
    public static final String PERIOD_WITH_HOUR_AND_MINUTE_FOTMAT = "yyyy.MM.dd HH:mm";
    public static final String DT_LONG_CHINESE = "yyyy年MM月dd日 HH:mm";
    public static final String DT_SIMPLE_CHINESE = "yyyy年MM月dd日";
    public static final String CHINESE_MOUTH_FORMAT = "M月";
    public static final String MD_FORMAT = "MM-dd";
    public static final String HM_FORMAT = "HH:mm";
    public static final String WEB_FORMAT = "yyyy-MM-dd";
    public static final String SIMPLE = "yyyy-MM-dd HH:mm:ss";
    public static final String DT_SIMPLE = "yyyy-MM-dd";
    public static final String DT_SHORT = "yyyyMMdd";
    /**
     * Same pattern as SIMPLE.
     */
    public static final String FL = "yyyy-MM-dd HH:mm:ss";
    public static final String DT_LONG = "yyyyMMddHHmmss";
    public static final String DT_LONG_MILL = "yyyyMMddHHmmssS";
    /**
     * Seconds in 24 hours. addDays multiplies by this, so a "day" there is always a fixed length.
     */
    public static final long ONE_DAY_SECONDS = 86400L;

    /**
     * Blank input gives null. Text after the minutes, such as ":45", is ignored rather than
     * rejected, because parse(String) stops where the pattern ends.
     */
    public static final Date str2DateInSimpleFormat(final String s) {
        if (StringUtils.isBlank(s)) {
            return null;
        }
        try {
            return getFormat("yyyy-MM-dd HH:mm").parse(s);
        } catch (final ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Blank value or pattern gives null. Any failure, including an invalid pattern, is rethrown as
     * RuntimeException.
     */
    public static Date parseDate(String value, String format) {
        if (!StringUtils.isBlank(value) && !StringUtils.isBlank(format)) {
            try {
                return getFormat(format).parse(value);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    public static String formatDate(Date date, String format) {
        if (date != null && !StringUtils.isBlank(format)) {
            try {
                return getFormat(format).format(date);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    /**
     * A null date gives an empty string here, whereas formatDate returns null.
     */
    public static String formatFL(Date value) {
        if (value == null) {
            return StringUtils.EMPTY;
        }

        return getFormat("yyyy-MM-dd HH:mm:ss").format(value);
    }

    public static final String dtLongWebFormat(Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }

    public static final String calendarFormat(Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy-MM-dd").format(time);
    }

    public static final String getSimpleFormat(final Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy-MM-dd HH:mm").format(time);
    }

    public static final String getPeriodDateString(final Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy.MM.dd").format(time);
    }

    /**
     * Same output as getPeriodWithHourAndMinutetring.
     */
    public static final String getDateMiniteString(final Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy.MM.dd HH:mm").format(time);
    }

    public static final String getPeriodWithHourAndMinutetring(final Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy.MM.dd HH:mm").format(time);
    }

    public static final String dtLongChineseFormat(final Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy年MM月dd日 HH:mm").format(time);
    }

    /**
     * There is no null or blank guard here, unlike string2DateTime.
     */
    public static Date dateString2DateForwebDateFormat(String time) {
        try {
            return getFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only ParseException is wrapped. An invalid pattern surfaces as the IllegalArgumentException
     * thrown by the SimpleDateFormat constructor.
     */
    public static String convertFormat(String value, String originalFormat, String newFormat) {
        try {
            Date date = getFormat(originalFormat).parse(value);
            return getFormat(newFormat).format(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setLenient(false) makes parse reject a month of 13 or a day of 32 instead of rolling it into
     * the next month or year. A new instance per call is needed because SimpleDateFormat is not
     * thread-safe.
     */
    public static final DateFormat getFormat(String formatPattern) {
        DateFormat format = new SimpleDateFormat(formatPattern);
        format.setLenient(false);
        return format;
    }

    /**
     * The checked ParseException becomes unchecked, and null passes through as null.
     */
    public static final Date parseSimpleDateString(final String date) {
        try {
            return string2DateTime(date);
        } catch (final ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public static final Date string2DateTime(String date) throws ParseException {
        return date == null ? null : getFormat("yyyy-MM-dd HH:mm:ss").parse(date);
    }

    /**
     * Example: "09:30" splits into "09" and "30", giving 30 + 9*60 = 570. Any seconds part is
     * ignored. Input without a colon throws ArrayIndexOutOfBoundsException.
     */
    public static int getMinutes(String time) {
        String[] clocks = StringUtils.split(time, ':');
        String hour = clocks[0];
        String minute = clocks[1];
        return Integer.valueOf(minute) + Integer.valueOf(hour) * 60;
    }

    /**
     * Inverse of getMinutes: 570 gives "09:30". Hours are not wrapped, so 1500 gives "25:00".
     * Negative input gives -5 / 60 = 0 and -5 % 60 = -5, producing "00:-5".
     */
    public static String parseMinutes(int minutes) {
        int hour = minutes / 60;
        int minute = minutes % 60;
        return String.format("%02d", hour) + ":" + String.format("%02d", minute);
    }

    /**
     * Formats to the day and reparses with " 00:00:00", giving local midnight. A null date becomes
     * " 00:00:00", which fails to parse and throws.
     */
    public static final Date getFirstTimeOfDate(final Date date) {
        return parseSimpleDateString(dtSimpleFormat(date) + " 00:00:00");
    }

    /**
     * Days are compared as formatted date strings, so today and yesterday follow the local
     * calendar, not a 24-hour window. Both labels end in a space. Any other date shows only the
     * month, for example "3月".
     */
    public static String formatAppDateString(Date msgTime) {
        Date cNow = new Date();
        if (msgTime == null) {
            return "";
        }
        String msgDT = dtSimpleFormat(msgTime);
        if (msgDT.equals(dtSimpleFormat(cNow))) {
            return "今日 ";
        }
        if (msgDT.equals(dtSimpleFormat(increaseDate(cNow, -1)))) {
            return "昨日 ";
        }
        return getFormat("M月").format(msgTime);
    }

    //今天|昨天
    //非本年
    public static String formatKbDateString(String timestampStr) {
        // Input is epoch seconds. Non-numeric text becomes 0 through NumberUtils.toLong.
        if (StringUtils.isBlank(timestampStr)) {
            return "";
        }
        long timestamp = NumberUtils.toLong(timestampStr);
        Calendar msgTime = Calendar.getInstance();
        msgTime.setTimeInMillis(timestamp * 1000L);

        Calendar cNow = Calendar.getInstance();
        String msgDT = dtSimpleFormat(msgTime.getTime());
        if (msgDT.equals(dtSimpleFormat(cNow.getTime()))) {
            return "今天";
        }
        if (msgDT.equals(dtSimpleFormat(increaseDate(cNow.getTime(), -1)))) {
            return "昨天";
        }
        // Leading zeros are stripped: "03-05" loses its first "0" to become "3-05", and replacing
        // "-0" then gives "3-5". Other years keep four digits with the same stripping.
        if (cNow.get(Calendar.YEAR) == msgTime.get(Calendar.YEAR)) {
            String date = DateUtils.getFormat(MD_FORMAT).format(msgTime.getTime());
            if (StringUtils.startsWith(date, "0")) {
                date = date.substring(1);
            }
            return date.replaceAll("-0", "-");
        }
        return DateUtils.getFormat(DT_SIMPLE).format(msgTime.getTime()).replaceAll("-0", "-");
    }


    public static final String dtSimpleFormat(final Date time) {
        if (time == null) {
            return StringUtils.EMPTY;
        }
        return getFormat("yyyy-MM-dd").format(time);
    }


    /**
     * Calendar.add keeps the wall-clock time across daylight-saving changes, unlike addDays, which
     * adds fixed milliseconds.
     */
    public static final Date increaseDate(final Date day, final int n) {
        final Calendar c = Calendar.getInstance();
        c.setTime(day);
        c.add(Calendar.DATE, n);
        return c.getTime();
    }

    /**
     * Overflow is clamped: adding one month from the 31st lands on the last day of a shorter
     * month.
     */
    public static Date addMonths(final Date date, final int n) {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, n);
        return c.getTime();
    }

    /**
     * Result is the previous calendar day in yyyyMMdd form.
     */
    public static String getShortBeforeDay(final Date date) throws ParseException {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, -1);
        return getFormat(DT_SHORT).format(c.getTime());
    }

    public static Date getSpecifyDateMinute(Date minute, int n) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(minute);
        cal1.add(Calendar.MINUTE, n);
        return cal1.getTime();
    }

    /**
     * Same as getShortBeforeDay with any offset; n = -1 gives the same result.
     */
    public static String getShortDay(Date date, int n) throws ParseException {
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, n);
        return getFormat(DT_SHORT).format(c.getTime());
    }

    public static DateFormat getNewDateFormat(final String pattern) {
        final DateFormat dateFormat = new SimpleDateFormat(pattern);
        dateFormat.setLenient(false);
        return dateFormat;
    }

    public static String getWebTodayString() {
        return getNewDateFormat("yyyy-MM-dd").format(new Date());
    }


    public static String getDateString(final Date date, final DateFormat formatter) {
        if (date == null || formatter == null) {
            return null;
        }
        return formatter.format(date);
    }

    public static String getWebDateString(final Date date) {
        return DateUtils.getDateString(date, DateUtils.getNewDateFormat("yyyy-MM-dd"));
    }

    /**
     * Example: 2 days becomes 172800 seconds, or 172,800,000 ms. Across a daylight-saving change
     * the local clock time shifts by the offset, unlike increaseDate.
     */
    public static Date addDays(Date date, long days) {
        return addSeconds(date, days * DateUtils.ONE_DAY_SECONDS);
    }

    /**
     * A null date throws NullPointerException on getTime().
     */
    public static Date addSeconds(Date date, long seconds) {
        long millis = date.getTime() + seconds * 1000L;
        return new Date(millis);
    }

    public static Date addMinutes(Date date, long minutes) {
        long millis = date.getTime() + minutes * 60 * 1000L;
        return new Date(millis);
    }

    public static Date subMinutes(Date date, long minutes) {
        return addMinutes(date, minutes * -1);
    }

    /**
     * The formatter is lenient, but leniency affects only parsing, so the output matches
     * formatDate.
     */
    public static String dateToStr(Date date, String format) {
        if (date == null || StringUtils.isBlank(format)) {
            return null;
        }
        DateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Integer division truncates toward zero: 1999 ms gives 1 s, and -1999 ms gives -1 s.
     */
    public static long convertDateMillis2Secs(Date date) {
        if (date == null) {
            return 0L;
        }
        return date.getTime() / 1000;
    }

    /**
     * Null or non-numeric text yields 0.
     */
    public static long convertDateSecs2Millis(String secs) {
        return NumberUtils.toLong(secs) * 1000L;
    }

    /**
     * A blank pattern is rejected before SimpleDateFormat is built.
     */
    private static DateFormat getDateFormat(String format) {
        if (StringUtils.isBlank(format)) {
            throw new RuntimeException("时间格式参数异常");
        }
        DateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setLenient(false);
        return dateFormat;
    }

    /**
     * Keeps only the first 10 characters, so a full "yyyy-MM-dd HH:mm:ss" value parses as that day
     * at 00:00. Failures become a RuntimeException that drops the original cause.
     */
    public static Date getStartTime(String startTime) {
        if (StringUtils.isBlank(startTime)) {
            return null;
        }
        try {
            if (startTime.length() > 10) {
                startTime = startTime.substring(0, 10);
            }

            return getDateFormat("yyyy-MM-dd").parse(startTime);
        } catch (Exception e) {
            throw new RuntimeException("时间参数异常");
        }
    }

    /**
     * Truncates the same way, then appends " 23:59:59" as the inclusive upper bound. Milliseconds
     * after that second fall outside it.
     */
    public static Date getEndTime(String endTime) {
        if (StringUtils.isBlank(endTime)) {
            return null;
        }
        try {
            if (endTime.length() > 10) {
                endTime = endTime.substring(0, 10);
            }
            return getDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime + " 23:59:59");
        } catch (Exception e) {
            throw new RuntimeException("时间参数异常");
        }
    }

    /**
     * 获取范围内较小值
     */
    public static Date getMinDay(Date date, Date today) {
        // Returns the earlier of the two, or date when they are equal. A null date throws
        // NullPointerException.
        if (date.after(today)) {
            return today;
        }
        if (date.before(today)) {
            return date;
        }
        return date;
    }

    /**
     * 规则：
     * 1）连续天数小于7天时，依次获取每一天对应的周几；
     * 2）连续天数大于或等于7天时，返回周一到周日全部。
     *
     * @param days      连续天数
     * @param startDate 起始日期
     * @return 依次循环连续天数，获取连续天对应周几
     */
    public static List<Integer> getCheckWeekList(Integer days, Date startDate) {
        List<Integer> weekList = Lists.newArrayList();
        // A null days value throws on unboxing, and zero or a negative value gives an empty list.
        // Example: starting on a Friday with days = 3 gives [5, 6, 7]. Friday's DAY_OF_WEEK is 6,
        // minus 1 gives 5. Sunday's is 1, minus 1 gives 0, which is remapped to 7.
        if (days < 7) {
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < days; i++) {
                // Reset to startDate on every pass so that add(i) offsets from the start rather
                // than adding up across iterations.
                calendar.setTime(startDate);
                //连续天数+day,得到对应的时间
                calendar.add(Calendar.DATE, i);
                //获取连续天的周几，1为周日，2为周一，其余类推…
                Integer dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (dayOfWeek == 0) {
                    dayOfWeek = 7;
                }
                weekList.add(dayOfWeek);

            }
        } else {
            //连续天数大于或等于7天时
            weekList = Lists.newArrayList(1, 2, 3, 4, 5, 6, 7);
        }
        return weekList;
    }


    /**
     * Absolute difference in whole 24-hour periods, truncated: 47 hours gives 1. Two local
     * midnights around a spring-forward change are 23 hours apart and so count as 0.
     */
    public static long getTimeDifference(Date startTime, Date endTime) {
        long time1 = startTime.getTime();
        long time2 = endTime.getTime();
        long diff;
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        return diff / 1000 / 60 / 60 / 24;
    }

}
