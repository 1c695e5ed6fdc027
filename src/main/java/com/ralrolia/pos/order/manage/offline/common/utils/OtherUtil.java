/*
 * Formats the current system time as "yyyy/MM/dd HH:mm:ss" for printing.
 */
package com.ralrolia.pos.order.manage.offline.common.utils;

import com.ralrolia.saas.kds.prod.common.util.DateUtil;

public class OtherUtil {

    public static String getCurrentPrintTime() {
        return DateUtil.format(Long.valueOf(System.currentTimeMillis()), "yyyy/MM/dd HH:mm:ss");
    }

}
