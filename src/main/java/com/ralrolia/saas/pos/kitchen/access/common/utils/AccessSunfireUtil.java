/*
 * Builds a monitoring log record from a business result and the time elapsed since a
 * caller-supplied start, then hands the record to the logger under a tag. One variant covers
 * fulfillment monitoring with a configurable property, and the other covers KDS event monitoring
 * with one extra field. Callers must capture startTime with System.currentTimeMillis() before
 * doing the work being measured.
 */
package com.ralrolia.saas.pos.kitchen.access.common.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

public class AccessSunfireUtil {
    /**
     * Default business property used by the four-argument overload.
     */
    public static final String BIZ_PROPERTY = "KDS";

    public static void writerSunfireLog(CommonBizResult result, String bizCategory,String tag, long startTime) {
        writerSunfireLog(result,bizCategory,BIZ_PROPERTY,tag,startTime);
    }

    /**
     * The level falls back to DEFAULT on success and ERROR on failure only when the result carries
     * no monitor type, so an explicit type wins even if it disagrees with success. The response
     * time is wall-clock milliseconds: a start of 1000 with a current time of 1250 logs "250".
     */
    public static void writerSunfireLog(CommonBizResult result, String bizCategory, String bizProperty,String tag, long startTime) {
        long rtTime = System.currentTimeMillis() - startTime;
        String level = result.getMonitorType();
        if (StringUtil.isBlank(level)) {
            level = result.isSuccess() ? MonitorLevelEnum.DEFAULT.name() : MonitorLevelEnum.ERROR.name();
        }
        String status = result.isSuccess() ? "Y" : "N";
        String rtTimeStr = String.valueOf(rtTime);

        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.FULFILL_MONITOR.getCode());
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rtTimeStr);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(level);
        sunfireLog.setErrorCode(result.getErrorCode());
        sunfireLog.setErrorMessage(result.getErrorMsg());
        sunfireLog.setBizProperty(bizProperty);

        SunfireLoggerUtil.info(sunfireLog,tag);
    }

    /**
     * Builds the same record as the fulfillment variant, but with the KDS event action, the
     * property fixed to "KDS", and extra stored in the first extra field.
     */
    public static void writerKdsSunfireLog(CommonBizResult result, String bizCategory, String tag, long startTime, String extra) {
        long rtTime = System.currentTimeMillis() - startTime;
        String level = result.getMonitorType();
        if (StringUtil.isBlank(level)) {
            level = result.isSuccess() ? MonitorLevelEnum.DEFAULT.name() : MonitorLevelEnum.ERROR.name();
        }
        String status = result.isSuccess() ? "Y" : "N";
        String rtTimeStr = String.valueOf(rtTime);

        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.KDS_EVENT_MONITOR.getCode());
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rtTimeStr);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(level);
        sunfireLog.setErrorCode(result.getErrorCode());
        sunfireLog.setErrorMessage(result.getErrorMsg());
        sunfireLog.setBizProperty("KDS");
        sunfireLog.setBizExtra1(extra);

        SunfireLoggerUtil.info(sunfireLog,tag);
    }
}
