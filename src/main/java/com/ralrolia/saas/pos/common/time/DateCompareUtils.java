package com.ralrolia.saas.pos.common.time;

import java.util.Calendar;
import java.util.Date;

/**
 * @description: 日期比较工具
 */
public class DateCompareUtils {
    private DateCompareUtils(){
        //NOOP
    }

    /**
     * 在...天之间,同天也算入内
     * @param date
     * @param startDate
     * @param endDate
     * @return
     */
    public static boolean inDays(Date date, Date startDate, Date endDate) {
        // Calendars use the JVM default time zone and locale, so day boundaries follow that zone.
        Calendar dateCal = buildCalendar(date);
        Calendar startCal = buildCalendar(startDate);
        Calendar endCal = buildCalendar(endDate);
        // Inclusive on both ends, ignoring time. With start 3 May and end 5 May, any time on 3, 4
        // or 5 May matches, and 6 May does not.
        return  sameDay(dateCal,startCal)||sameDay(dateCal,endCal)
                ||(beforeDay(dateCal,endCal) &&afterDay(dateCal,startCal));
    }

    /**
     * <p>Checks if cal1 is before cal2 ignoring time.</p>
     *
     * @param cal1 the first date, not altered, not null
     * @param cal2 the second date, not altered, not null
     * @return true if cal1 is before cal2 ignoring time
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean beforeDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Comparing across eras is rejected, because year numbers alone would order them wrongly.
        if (cal1.get(Calendar.ERA) != cal2.get(Calendar.ERA)){
            throw new IllegalArgumentException("ERA is mot same");
        }
        // Compares year, then month, then day. For example, 2023-12-31 comes before 2024-01-01 by
        // year alone.
        if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)){
            return false;
        }
        if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)){
            return true;
        }
        if (cal1.get(Calendar.MONTH) > cal2.get(Calendar.MONTH)){
            return  false;
        }
        if (cal1.get(Calendar.MONTH) < cal2.get(Calendar.MONTH)){
            return true;
        }
        return cal1.get(Calendar.DAY_OF_MONTH) < cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 在cal2之后(忽略时间)
     * @param cal1
     * @param cal2
     * @return
     */
    public static boolean afterDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        if (cal1.get(Calendar.ERA) != cal2.get(Calendar.ERA)){
            throw new IllegalArgumentException("ERA is mot same");
        }
        if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)){
            return false;
        }
        if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)){
            return true;
        }
        if (cal1.get(Calendar.MONTH) < cal2.get(Calendar.MONTH)){
            return  false;
        }
        if (cal1.get(Calendar.MONTH) > cal2.get(Calendar.MONTH)){
            return true;
        }
        return cal1.get(Calendar.DAY_OF_MONTH) > cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 检查是否为同一天
     * @param cal1
     * @param cal2
     * @return
     */
    public static boolean sameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        if (cal1.get(Calendar.ERA) != cal2.get(Calendar.ERA)){
            throw new IllegalArgumentException("ERA is mot same");
        }
        // Time of day is ignored; 00:01 and 23:59 on the same date are the same day.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 在日期时间之间的时间
     * @param date
     * @param startDate
     * @param endDate
     * @return
     */
    public static boolean inTimePreciseMin(Date date, Date startDate, Date endDate) {
        return inTimePreciseMinute(buildCalendar(date),buildCalendar(startDate),buildCalendar(endDate));
    }

    /**
     * 在日期时间之间的时间
     * @param cal
     * @param startCal
     * @param endCal
     * @return
     */
    public static boolean inTimePreciseMinute(final Calendar cal, final Calendar startCal,
                                              final Calendar endCal){
        if (cal == null || startCal == null || endCal == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Only hour and minute are compared below. The date part and seconds are ignored.
        if (cal.get(Calendar.ERA) != startCal.get(Calendar.ERA)
                || cal.get(Calendar.ERA) != endCal.get(Calendar.ERA)){
            throw new IllegalArgumentException("ERA is mot same");
        }
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int startHour = startCal.get(Calendar.HOUR_OF_DAY);
        int startMinute = startCal.get(Calendar.MINUTE);
        int endHour = endCal.get(Calendar.HOUR_OF_DAY);
        int endMinute = endCal.get(Calendar.MINUTE);
        // Both bounds are inclusive at minute precision. With 09:30 to 18:00, 09:30:00 and
        // 18:00:59 match, and 09:29 does not. The start must not be later than the end, or nothing
        // satisfies both sides.
        return (hour > startHour || (hour == startHour && minute >= startMinute))
                && (hour < endHour || (hour == endHour && minute <= endMinute));
    }

    /**
     * Calendar重新设置时间
     * @param date
     * @return
     */
    public static Calendar buildCalendar(Date date){
        // Uses the default time zone and locale.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * 日期转其所在星期数
     * @param date
     * @return
     */
    public static int formatWeekInteger(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        //用美国时间的现实习惯设置一周七天的值：周日-周六：1-7
        int week = instance.get(Calendar.DAY_OF_WEEK);
        int usWeek = Calendar.SATURDAY;
        //周日的值为1（与一周的第一天设置无关），但中国用1-6表示周一到周六 7表示周天。
        // Shift to Monday=1 … Saturday=6. Sunday becomes 0 here and is returned as 7.
        week -= 1;
        if (week < 1){
            return usWeek;
        }
        return week;
    }
}
