/*
 * Turns a finished job's CommonBizResult into one monitoring log record and writes it through
 * SunfireLoggerUtil. The record carries status Y or N from the result's success flag, the elapsed
 * time since jobStartTime in milliseconds, the category code, and the result's error code and
 * message.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kitchen.print.common.enums.FulfillPrintBizCategoryEnum;

public class FulfillPrintSunfireUtil {
    /**
     * jobStartTime must come from System.currentTimeMillis; a job started 250 ms earlier logs rt
     * "250". result must be non-null, since it is read without a check.
     */
    public static void writerSunfireLog(CommonBizResult result, FulfillPrintBizCategoryEnum bizCategory, long jobStartTime) {

        long currentTimeMillis = System.currentTimeMillis();

        String jobStatus = result.isSuccess() ? "Y" : "N";

        String monitorType = result.getMonitorType();
        // A result without its own monitor type gets DEFAULT on success and ERROR on failure as
        // its log level.
        if (StringUtil.isBlank(monitorType)) {
            if (result.isSuccess()) {
                monitorType = MonitorLevelEnum.DEFAULT.name();
            } else {
                monitorType = MonitorLevelEnum.ERROR.name();
            }
        }
        String jobRt = String.valueOf(currentTimeMillis - jobStartTime);
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.FULFILL_MONITOR.getCode());
        sunfireLog.setBizCategory(bizCategory.getCode());
        sunfireLog.setStatus(jobStatus);
        sunfireLog.setRt(jobRt);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(monitorType);
        sunfireLog.setErrorCode(result.getErrorCode());
        sunfireLog.setErrorMessage(result.getErrorMsg());
        SunfireLoggerUtil.info(sunfireLog, null);
    }
}
