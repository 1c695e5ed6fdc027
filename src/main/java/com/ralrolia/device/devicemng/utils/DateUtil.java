/*
 * Date helpers that work in the device's default time zone: one lists the calendar days between
 * two instants, and the others move an instant to the first or last millisecond of its day.
 */
package com.ralrolia.device.devicemng.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    /**
     * 获得两个日期之间的所有日期值，按照从前到后排列
     * @param min 两个日期中较小的毫秒值
     * @param max 两个日期中较大的毫秒值
     * @return 所有日期按顺序排列的List字符串，比如2018-01-01, 2018-01-02
     */
    public static List<String> getAllDateList(long min, long max){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        List<String> list = new ArrayList<>();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(min);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(max);
        // The start day is always listed. A later day is added only while min's time of day on
        // that day falls strictly before max: with min at 10:00 on day 1 and max at 09:00 on day
        // 3, the list holds days 1 and 2 only. When max is not after min, only min's day is
        // returned.
        list.add(dateFormat.format(startCalendar.getTime()));
        while(new Date(max).after(startCalendar.getTime())){
            startCalendar.add(Calendar.DATE, 1);
            if(new Date(max).after(startCalendar.getTime())){
                list.add(dateFormat.format(startCalendar.getTime()));
            }
        }
        return list;
    }

    public static long getEarliestTimeOfDate(long dateTime){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(dateTime));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getLatestTimeOfDate(long dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(dateTime));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // Sets 23:59:59.999, the last millisecond of the same local day, which pairs with
        // getEarliestTimeOfDate to bound a whole day.
        return calendar.getTimeInMillis();
    }
}
