/*
 * Static date and time helpers built on TimeUtil. They check whether now falls in a date range or
 * a daily time window, pick the earlier or later of two nullable dates, and build a Date from a
 * day plus an HH:mm or HH:mm:ss string. They also format durations and weekday lists as Chinese
 * text. The time-window check sets its bounds through the two private minute-boundary helpers, and
 * calculateTimeDays moves both ends to midnight through generateAppointTime before counting. No
 * state is shared; each method builds its own Calendar or formatter per call.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.TimeUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeUtils extends TimeUtil{
    /**
     * Milliseconds in one day, 86,400,000, used as the divisor that turns a millisecond gap into
     * days.
     */
    private final static int DAY_MINI_SECONDS = 1000 * 60 * 60 * 24;
    /**
     * Pattern for today's date in isInDate; its fixed-width digits make plain string comparison
     * follow date order.
     */
    private static final String DAY = "yyyyMMdd";
    /**
     * Seconds in a minute; any duration below this is shown as zero minutes.
     */
    private static final int INT_SIXTY = 60;
    private static final Logger LOGGER = LoggerFactory.getLogger("ORDER_MODULE");


    /**
     * Returns true when today lies within start and end, both inclusive. Each bound is compared as
     * a yyyyMMdd string after '-' and '/' are removed, so both yyyy-MM-dd and yyyy/MM/dd inputs
     * work. Bounds must be zero-padded for the string order to match date order. Any exception,
     * such as a null bound, is logged and yields false.
     */
    public static boolean isInDate(String start,String end) {
        boolean fm = true;
        try {
            String date = new SimpleDateFormat(DAY).format(new Date());
            start = start.replaceAll("-","").replaceAll("/","");
            end = end.replaceAll("-","").replaceAll("/","");
            // Strings are compared, not dates: today sorting before start or after end means
            // outside.
            if(date.compareTo(start) < 0 || date.compareTo(end) > 0){
                fm = false;
            }
        }catch (Exception e){
            fm = false;
            LoggerUtil.error(LOGGER,"时间格式错误 start:{0},end:{1},fm:{2}",start,end);
        }
        return fm;
    }

    /**
     * Checks the current moment against today's HH:mm window.
     */
    public static boolean isInTime(String start, String end) {
        return isInTime(new Date(), start, end);
    }

    /**
     * Attaches start and end, each HH:mm, to current's calendar day, then moves start down to
     * second 0 and end up to 59.999, and tests current inclusively. For example "09:00" to "21:30"
     * accepts 21:30:59.999 but not 21:31:00. If start is after end, no moment matches. An
     * unparsable bound fails the notNull assertion, which is caught, logged and turned into false.
     */
    public static boolean isInTime(Date current, String start, String end) {
        boolean fm = true;
        try {
            String date = DateUtil.format(current, "yyyy-MM-dd");
            String startStr = date + " " + start;
            // Only minute precision is parsed here, so the second-level edges come from the
            // helpers called below.
            Date startTime = DateUtil.parseDate(startStr, "yyyy-MM-dd HH:mm");
            AssertUtil.notNull(startTime, "开始时间格式错误, value: " + startStr);
            Date startRealTime = getStartOfSecond(startTime);

            String endStr = date + " " + end;
            Date endTime = DateUtil.parseDate(endStr, "yyyy-MM-dd HH:mm");
            AssertUtil.notNull(endTime, "结束时间格式错误, value: " + endStr);
            Date endRealTime = getEndOfSecond(endTime);

            if (current.getTime() < startRealTime.getTime() || current.getTime() > endRealTime.getTime()) {
                fm = false;
            }
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER,"时间格式错误 start:{0}, end:{1}", start, end);
            fm = false;
        }
        return fm;
    }

    /**
     * Inclusive at both ends; a null argument throws NullPointerException on getTime.
     */
    public static boolean isInTime(Date current, Date startDate, Date endDate) {
        boolean fm = true;
        if (current.getTime() < startDate.getTime() || current.getTime() > endDate.getTime()) {
            fm = false;
        }
        return fm;
    }

    /**
     * 计算两个时间的最小值
     */
    public static Date minTime(Date time1, Date time2) {
        // A null argument is ignored and the other one returned; only two nulls give null.
        if (time1 == null && time2 == null) {
            return null;
        } else if (null != time1 && null == time2) {
            return time1;
        } else if (null ==time1 && null != time2) {
            return time2;
        }
        // Equal times return time2.
        if (!time1.before(time2)) {
            return time2;
        }
        return time1;
    }

    /**
     * 计算两个时间的最大值
     */
    public static Date maxTime(Date time1, Date time2) {
        if (time1 == null && time2 == null) {
            return null;
        } else if (null != time1 && null == time2) {
            return time1;
        } else if (null ==time1 && null != time2) {
            return time2;
        }
        // Equal times return time2.
        if (!time1.after(time2)) {
            return time2;
        }
        return time1;
    }

    /**
     * 格式化时间
     *
     * @param date 日期
     * @param time 时间，格式 HH:mm 或 HH:mm:ss
     * @return 格式化后时间
     */
    public static Date generateAppointTime(Date date, String time) {
        AssertUtils.notNull(date, CommonErrorCode.ILLEGAL_PARAMETERS, "格式化时间，指定日期为空");
        AssertUtils.notBlank(time, CommonErrorCode.ILLEGAL_PARAMETERS, "格式化时间，指定时间格式为空");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String[] strArr = time.split(":");
        if (strArr.length == 2) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(strArr[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(strArr[1]));
            // Clearing seconds and milliseconds drops whatever date carried, so the result lands
            // exactly on the minute.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        } else if (strArr.length == 3) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(strArr[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(strArr[1]));
            calendar.set(Calendar.SECOND, Integer.parseInt(strArr[2]));
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTime();
        }
        throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "格式化时间，时间格式错误");
    }

    /**
     * Sets second and millisecond to 0, giving the first instant of the date's minute; isInTime
     * uses it as the window start.
     */
    private static Date getStartOfSecond(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Sets second to 59 and millisecond to 999, giving the last instant of the date's minute, so
     * an end bound includes that entire minute.
     */
    private static Date getEndOfSecond(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Formats a duration in seconds as hours and minutes and drops leftover seconds. For example
     * 3725 becomes 62 minutes, then "1小时2分钟", and 3600 gives "1小时" because zero parts are left
     * out. Values from 0 to 59 give "0分钟"; negatives give "-".
     */
    public static String transSecondsTime(long timeStamp) {
        StringBuilder result = new StringBuilder();
        if (timeStamp >= 0 && timeStamp < INT_SIXTY) {
            result.append("0分钟");
        } else if (timeStamp >= INT_SIXTY) {
            timeStamp = timeStamp / 60;
            long hour = timeStamp / 60;
            long min = timeStamp % 60;
            if (hour > 0) {
                result.append(hour).append("小时");
            }
            if (min > 0) {
                result.append(min).append("分钟");
            }
        } else {
            result.append("-");
        }
        return result.toString();
    }

    /**
     * 计算指定时间跨越的天数
     *
     * @param startTime 开始日期
     * @param endTime 结束日期
     * @return 跨越天数
     */
    public static int calculateTimeDays(Date startTime, Date endTime) {
        AssertUtils.notNull(startTime, CommonErrorCode.ILLEGAL_PARAMETERS, "计算时间天数，开始时间为空");
        AssertUtils.notNull(endTime, CommonErrorCode.ILLEGAL_PARAMETERS, "计算时间天数，结束时间为空");
        // Both ends move to midnight of their own day, so only calendar days count, not times of
        // day.
        Date beginDate = generateAppointTime(startTime, "00:00:00");
        Date endDate = generateAppointTime(endTime, "00:00:00");
        // Counts calendar days inclusively: the same day gives 1, and the 11th to the 13th gives
        // 3. Rounding turns a 23-hour or 25-hour DST day into 1. An end one day before the start gives 0.
        return (int) Math.round(new Double(endDate.getTime() - beginDate.getTime()) / new Double(DAY_MINI_SECONDS)) + 1;
    }

    /**
     * Joins weekday numbers 1 to 7 as 周一 to 周日 with "、", in list order; for example [1, 3] gives
     * "周一、周三". Null or empty input gives null. A list of exactly seven entries gives "全部" by size
     * alone, whatever the values. Null and out-of-range entries are skipped, and if none remain
     * the result is an empty string.
     */
    public static String buildWeekDesc(List<Integer> weekDays) {
        if (CollectionUtil.isEmpty(weekDays)) {
            return null;
        }
        if (weekDays.size() == 7) {
            return "全部";
        }
        StringBuilder weekDaysStr = new StringBuilder();
        for (Integer weekDay : weekDays) {
            if (weekDay == null) {
                continue;
            }
            if (weekDay == 1) {
                weekDaysStr.append("周一、");
            } else if (weekDay == 2) {
                weekDaysStr.append("周二、");
            } else if (weekDay == 3) {
                weekDaysStr.append("周三、");
            } else if (weekDay == 4) {
                weekDaysStr.append("周四、");
            } else if (weekDay == 5) {
                weekDaysStr.append("周五、");
            } else if (weekDay == 6) {
                weekDaysStr.append("周六、");
            } else if (weekDay == 7) {
                weekDaysStr.append("周日、");
            }
        }
        // Drops the trailing "、" left by the last day appended.
        if (weekDaysStr.length() > 0) {
            return weekDaysStr.substring(0, weekDaysStr.length() - 1);
        }
        return weekDaysStr.toString();
    }

    /**
     * Prints the inclusive day count from a fixed parsed start to now.
     */
    public static void main(String[] args) {
        Date start = DateUtil.parseDate("2024-09-11 11:31:00", "yyyy-MM-dd HH:mm:ss");
        Date end = new Date();
        int days = calculateTimeDays(start, end);
        System.out.println(days);
    }
}
