/*
 * Reports data link client actions to the Sunfire monitor as SunfireLog entries under the
 * SAAS_DATA_LINK_MONITOR biz action, with the action type's code as category. ok reports a success
 * with status Y only for slow calls, while both fail overloads report status N with an error code,
 * which defaults to DataLinkError.FAILED. All paths run through info, which swallows any exception
 * so that monitoring never reaches the caller.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.utils;

import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkError;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.SunfireActionEnum;

public class SunfireUtils {
    public static final String YES = "Y";
    public static final String NO = "N";

    public static void ok(long timeUsed, Object bizProperty, Object content, DataLinkClientActionType actionType) {
        // successful calls are only reported when they were slow
        if(MonitorLimitUtil.isCloudSlowInvoke(timeUsed)) {
            info(YES, timeUsed, bizProperty, content, actionType, null);
        }
    }

    public static void fail(long timeUsed, Object bizProperty, Object content, DataLinkClientActionType actionType) {
        info(NO, timeUsed, bizProperty, content, actionType, DataLinkError.FAILED);
    }

    public static void fail(long timeUsed, Object bizProperty, Object content, DataLinkClientActionType actionType, DataLinkError error) {
        info(NO, timeUsed, bizProperty, content, actionType, error);
    }

    /**
     * bizProperty and content are serialized as JSON; rt is the elapsed milliseconds as text, so
     * 1500 becomes "1500". A null actionType throws inside the try, and the entry is skipped
     * without a trace.
     */
    private static void info(String status, long timeUsed, Object bizProperty, Object content, DataLinkClientActionType actionType, DataLinkError error) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizProperty(JsonUtil.toJSONString(bizProperty));
            sunfireLog.setBizAction(SunfireActionEnum.SAAS_DATA_LINK_MONITOR.code());
            sunfireLog.setBizCategory(actionType.code());
            sunfireLog.setStatus(status);
            sunfireLog.setRt(String.valueOf(timeUsed));
            // ok passes no error, so success entries carry no error code or message.
            if(error != null) {
                sunfireLog.setErrorCode(error.code());
                sunfireLog.setErrorMessage(error.message());
            }
            SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(content));
        } catch (Exception ignore){}
    }
}
