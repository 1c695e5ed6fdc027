/*
 * Decides whether the local clock is at least one whole day away from the cloud server date held
 * in the Spring-held context. isDateErr reads that date and measures the gap in whole days with
 * getDiffDays. A missing date or any failure counts as no error.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateHelper {

    protected final static Logger LOGGER = LoggerFactory.getLogger("BASE_MODULE");

    /**
     * 判断终端日期是否与云端日期相差一天及以上
     *
     * @return
     */
    public static boolean isDateErr() {
        Date cloudDate = LocalServerSpringHolder.getContext().getCloudServerDate();
        if (cloudDate == null) {
            // With no cloud date there is nothing to compare, so the clock is treated as correct.
            return false;
        }
        try {
            Date localDate = new Date();
            // abs makes the check symmetric: a local clock a day ahead or a day behind both count
            // as an error.
            long day = Math.abs(getDiffDays(localDate, cloudDate));
            return (day >= 1);

        } catch (Throwable ex) {
            LoggerAsynUtil.error(LOGGER,"isDateErr error");
        }
        return false;
    }


    private static long getDiffDays(Date fromDate, Date toDate) {
        Calendar from = new GregorianCalendar();
        from.setTime(fromDate);
        Calendar to = new GregorianCalendar();
        to.setTime(toDate);
        long count = to.getTimeInMillis() - from.getTimeInMillis();
        // Integer division truncates toward zero. A gap of 23 hours 59 minutes gives 0 and one of
        // 25 hours gives 1, so only full 24-hour spans count.
        return count / (24L * 60 * 60 * 1000);
    }
}
