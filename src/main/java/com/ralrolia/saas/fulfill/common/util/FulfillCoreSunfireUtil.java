/*
 * Builds one monitoring record from a business result and emits it through SunfireLoggerUtil. The
 * two shorter overloads pass null for bizProperty and then bizExtra and reach the full version.
 * That version turns a start timestamp into elapsed milliseconds and picks a log level and status
 * from the result. It then tags the record with the FULFILL_MONITOR action and the KITCHEN_MODULE
 * group.
 */
package com.ralrolia.saas.fulfill.common.util;

import com.ralrolia.saas.fulfill.common.enums.FulfillBizCategoryEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

/**
 * 履约core器日志类
 */
public class FulfillCoreSunfireUtil {

    public static void writerSunfireLog(CommonBizResult result, FulfillBizCategoryEnum categoryEnum, long costTime) {
        writerSunfireLog(result, categoryEnum, null, costTime);
    }

    public static void writerSunfireLog(CommonBizResult result, FulfillBizCategoryEnum categoryEnum, String bizProperty, long costTime) {
        writerSunfireLog(result, categoryEnum, bizProperty, null, costTime);
    }

    public static void writerSunfireLog(CommonBizResult result, FulfillBizCategoryEnum categoryEnum, String bizProperty, String bizExtra, long costTime) {
        // The costTime argument is a start time in epoch millis, not a duration: a start of 1000
        // read at 1250 gives an rt of "250".
        costTime = System.currentTimeMillis() - costTime;
        String logLevel = result.getMonitorType();
        // An explicit monitor type on the result wins; otherwise success maps to DEFAULT and
        // failure to ERROR.
        if (StringUtil.isBlank(logLevel)) {
            logLevel = result.isSuccess() ? MonitorLevelEnum.DEFAULT.name() : MonitorLevelEnum.ERROR.name();
        }

        String status = result.isSuccess() ? "Y" : "N";
        String rt = String.valueOf(costTime);

        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.FULFILL_MONITOR.getCode());
        sunfireLog.setBizCategory(categoryEnum.getCode());
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rt);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(logLevel);
        sunfireLog.setErrorCode(result.getErrorCode());
        sunfireLog.setErrorMessage(result.getErrorMsg());
        sunfireLog.setBizProperty(bizProperty);
        sunfireLog.setBizExtra1(bizExtra);

        SunfireLoggerUtil.info(sunfireLog, null);
    }
}
