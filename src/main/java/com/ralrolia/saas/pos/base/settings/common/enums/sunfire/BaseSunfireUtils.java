/*
 * Writes monitoring log entries through SunfireLoggerUtil. api builds one SunfireLog from a
 * category, group, request and result, adds timing, a short error summary and the shop and app
 * version from the current server context, then logs the request as JSON. fail turns a throwable
 * into a failed CommonBizResult and passes it to api. Every method catches all Throwables, so
 * logging problems never reach the caller.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.sunfire;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.collect.Maps;

import java.util.HashMap;

public class BaseSunfireUtils {

    /**
     * Status flags written into each entry: YES when the result reports success, NO otherwise.
     */
    private static final String YES = "Y";
    private static final String NO = "N";

    /**
     * Fixed bizAction value stamped on every entry from this class.
     */
    private final static String SUNFIRE_BIZ_ACTION_BASE = "SUNFIRE_BIZ_ACTION_BASE";




    /**
     * result must be non-null because isSuccess is read first; a null result throws inside the
     * try, and the entry is silently dropped. costTime and throwable are optional, and their
     * fields stay unset when null.
     */
    public static void api(String bizCategory, String bizGroup, BaseRequest request, CommonBizResult result,
                                         Throwable throwable, Long costTime) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SUNFIRE_BIZ_ACTION_BASE);
            sunfireLog.setLogLevel(MonitorLevelEnum.DEFAULT.name());
            sunfireLog.setBizCategory(bizCategory);
            sunfireLog.setBizGroup(bizGroup);
            sunfireLog.setStatus(result.isSuccess() ? YES : NO);
            if (costTime != null) {
                sunfireLog.setRt(String.valueOf(costTime));
            }
            if (throwable != null) {
                // 精简处理堆栈，只提供第一行。
                sunfireLog.setBizProperty(getErrMsg(throwable));
            }
            // Shop id and app version are added only when a context is held; otherwise bizExtra1
            // and bizExtra2 stay unset.
            LocalServerSpringContext context = LocalServerSpringHolder.get();
            if (context != null) {
                sunfireLog.setBizExtra1(context.getShopId());
                sunfireLog.setBizExtra2(context.getAppVersion());
            }

            sunfireLog.setErrorCode(result.getErrorCode());
            sunfireLog.setErrorMessage(result.getErrorMsg());
            String content = JsonUtil.toJSONString(request);
            SunfireLoggerUtil.info(sunfireLog, content);
        } catch (Throwable e0) {
        }
    }

    public static void fail(String bizCategory, Throwable throwable) {
        try {
            CommonBizResult failResult;
            // A null throwable still produces a failed entry with the generic BIZ_ERROR code.
            if (throwable == null) {
                failResult = new CommonBizResult<>();
                failResult.setErrorCode(CommonErrorCode.BIZ_ERROR.getCode());
                failResult.setSuccess(false);
            } else {
                if (throwable instanceof IllegalArgumentException) {
                    failResult = CommonBizResult.error(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(),
                            throwable.getMessage());
                } else if (throwable instanceof CommonBizException) {
                    CommonBizException ex = (CommonBizException) throwable;
                    // Prefers the exception's string error code. When that is blank, it falls back
                    // to the message text of its error code object, or to an empty string when
                    // that object is null.
                    failResult = CommonBizResult.error(
                            StringUtil.isNotBlank(ex.getErrorCodeStr()) ? ex.getErrorCodeStr()
                                    : ((ex.getErrorCode() == null) ? "" : ex.getErrorCode().getMsg()),
                            ex.getErrorMsg());
                } else {
                    failResult = CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(),
                            CommonErrorCode.SYSTEM_ERROR.getMsg());
                }
            }
            // Failures carry no group, request or timing, so those parts of the entry are left
            // unset.
            api(bizCategory, null, null, failResult, throwable, null);
        } catch (Throwable e0) {
        }
    }

    private static String getErrMsg(Throwable e) {
        try {
            // Only one level is unwrapped: a wrapping exception is reported by its direct cause,
            // so a RuntimeException wrapping an SQLException logs the SQLException.
            if (ObjectUtil.isNotNull(e.getCause())) {
                return throwable2String(e.getCause());
            } else {
                return throwable2String(e);
            }
        } catch (Throwable e0) {
        }
        return null;
    }

    private static String throwable2String(Throwable e) {
        try {
            String message = e.getMessage();
            String localizedMessage = e.getLocalizedMessage();
            HashMap<Object, Object> hashMap = Maps.newHashMap();
            hashMap.put("message", message);
            hashMap.put("localizedMessage", localizedMessage);
            // Only the top stack frame is kept; an empty trace leaves stackTrace out of the JSON.
            if (ArrayUtil.isNotEmpty(e.getStackTrace())) {
                hashMap.put("stackTrace", e.getStackTrace()[0]);
            }
            return JsonUtil.toJSONString(hashMap);
        } catch (Throwable e0) {
        }
        return null;
    }
}
