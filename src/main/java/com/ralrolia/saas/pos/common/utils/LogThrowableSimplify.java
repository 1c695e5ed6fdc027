/*
 * Reduces a throwable for logging. A CommonBizException whose error code or own level is IGNORE
 * becomes a short string. Any other throwable is returned unchanged, and null gives null. Callers
 * in LoggerAsynUtil and LoggerUtil append a String result after " | " without a stack trace, skip
 * logging on null, and log the stack for anything else.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 简化throwable，如果是业务异常且不需要监控，则简化为错误码，主要为了表达清晰
 */
public class LogThrowableSimplify {
    public static Object simplify(Throwable e) {
        Object obj = e;
        if (e == null) {
            return null;
        }
        try {
            if (e instanceof CommonBizException) {
                CommonBizException ce = (CommonBizException) e;
                ErrorCode eCode = ce.getErrorCode();
                // The error code's level is checked before the exception's own level, so an
                // ignored code yields "msg_code" rather than getErrorMsg().
                if (eCode instanceof LevelErrorCode) {
                    if (((LevelErrorCode) eCode).getLevel() == MonitorLevelEnum.IGNORE) {
                        return toErrorCodeStr(eCode);
                    }
                }
                if (ce.getLevel() == MonitorLevelEnum.IGNORE) {//ignore的监控错误码，仅打印错误信息
                    return ce.getErrorMsg();
                }
            }
        } catch (Throwable e2) {
        }
        return obj;
    }

    /**
     * Examples: msg "timeout" with code "E01" gives "timeout_E01". An empty code gives just the
     * msg, an empty msg gives just the code, and a null code gives "".
     */
    public static String toErrorCodeStr(ErrorCode code) {
        if (code == null) {
            return "";
        }
        if (StringUtil.isEmpty(code.getCode())) {
            return code.getMsg();
        }
        if (StringUtil.isEmpty(code.getMsg())) {
            return code.getCode();
        }
        return code.getMsg() + "_" + code.getCode();
    }
}
