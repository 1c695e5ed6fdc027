/*
 * Holds the cloud server's current time as static epoch milliseconds and turns such values into
 * Date objects, with zero or negative values treated as unset and returned as null.
 */
package com.ralrolia.saas.pos.component.base;

import java.util.Calendar;
import java.util.Date;

public class GloabContext {

    public static final Date getCloudServerDate() {
        if (CLOUD_SERVER_DATE <= 0) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(CLOUD_SERVER_DATE);
        return c.getTime();
    }

    public static final Date parseCloudServerDate(long date) {
        if (date <= 0) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        return c.getTime();
    }

    /**
     * 云端数据库当前时间
     */
    public static long CLOUD_SERVER_DATE;
}
