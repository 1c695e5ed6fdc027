/*
 * Builds a SunfireLog record from plain string fields and passes it to SunfireLogger.info, which
 * also receives the extra field as its second argument. Both overloads turn an empty or null
 * status into "N" and an empty or null extra field into "". Both catch every Throwable, so a
 * failed report never reaches the caller.
 */
package com.ralrolia.device.devicemng.utils;

import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

import org.apache.http.util.TextUtils;

public class SunfireUtil {

    /**
     * Variant that also sets the biz action; any exception from building or logging the record is
     * printed and dropped.
     */
    public static void sunfireReport(String bizAction, String bizCategory,
                                     String bizProperty, String errorCode,
                                     String errorMsg, String status, String bizExtra1) {
        try {
            if (TextUtils.isEmpty(status)) {
                status = "N";
            }
            if (TextUtils.isEmpty(bizExtra1)) {
                bizExtra1 = "";
            }
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(bizAction);
            sunfireLog.setErrorCode(errorCode);
            sunfireLog.setErrorMessage(errorMsg);
            sunfireLog.setBizCategory(bizCategory);
            sunfireLog.setStatus(status);
            sunfireLog.setBizProperty(bizProperty);
            sunfireLog.setBizExtra1(bizExtra1);
            SunfireLogger.info(sunfireLog, bizExtra1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant without a biz action that can also record a response time. rt is stored as its
     * decimal string only when it is greater than zero, so 0 or a negative value leaves the field
     * unset.
     */
    public static void sunfireReport(String bizCategory,
                                     String bizProperty, String errorCode,
                                     String errorMsg, String status, String bizExtra1, Long rt) {
        if (TextUtils.isEmpty(status)) {
            status = "N";
        }
        if (TextUtils.isEmpty(bizExtra1)) {
            bizExtra1 = "";
        }
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setErrorCode(errorCode);
            sunfireLog.setErrorMessage(errorMsg);
            sunfireLog.setBizCategory(bizCategory);
            sunfireLog.setStatus(status);
            sunfireLog.setBizProperty(bizProperty);
            sunfireLog.setBizExtra1(bizExtra1);
            if (rt > 0) {
                sunfireLog.setRt("" + rt);
            }
            SunfireLogger.info(sunfireLog, bizExtra1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
