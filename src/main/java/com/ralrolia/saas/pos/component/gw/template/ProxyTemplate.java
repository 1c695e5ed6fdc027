/*
 * Runs a ProxyAction and converts its outcome into a CommonBizResult instead of letting exceptions
 * escape. A returned value becomes a success, and IllegalArgumentException becomes an
 * invalid-parameter error at WARN level. CommonBizException keeps its own code and level, while
 * any other Throwable is classified by exception type in processError. The finally block measures
 * the elapsed time and passes a monitoring log to SunfireLoggerUtil; buildSunfireLog fills that
 * log only for failed results.
 */
package com.ralrolia.saas.pos.component.gw.template;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.gw.error.ProxyErrorCodes;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * zbrd使用模板
 *
 */
public abstract class ProxyTemplate {
    private static final Logger LOGGER = LoggerFactory.getLogger("baseRpc");

    /**
     * 统一zbrd调用，处理异常
     *
     * @param action   zbrd操作
     * @param bizCategory 来源
     * @return 调用结果
     */
    public static <R> CommonBizResult<R> execute(ProxyAction<R> action, String bizCategory) {
        CommonBizResult<R> result = null;
        long currentTs = System.currentTimeMillis();
        try {
            result = CommonBizResult.success(action.doAction());
        } catch (IllegalArgumentException e) {
            LoggerAsynUtil.error(LOGGER, "invoke err:{0}", e.getMessage());
            result = CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), e.getMessage(), MonitorLevelEnum.WARN);
        } catch (CommonBizException bizException) {
            LoggerAsynUtil.error(bizException, LOGGER, "{0}, {1}", bizException.getErrorCodeStr(), bizException.getErrorMsg());
            result = CommonBizResult.error(bizException.getErrorCodeStr(),
                    MessageFormat.format("zbrd error:{0}:{1}", bizException.getErrorCodeStr(), bizException.getErrorMsg()), bizException.getLevel());
        } catch (UndeclaredThrowableException throwable) {
            // A dynamic proxy wraps checked exceptions that the interface does not declare in
            // UndeclaredThrowableException. Unwrapping lets a network IOException be classified,
            // for example as a timeout, rather than as a system error.
            result = processError(throwable.getUndeclaredThrowable());
        } catch (Throwable throwable) {
            result = processError(throwable);
        } finally {
            // Runs on every path. The rt is the wall-clock time in milliseconds since the action
            // started.
            SunfireLoggerUtil.info(buildSunfireLog(bizCategory, result, System.currentTimeMillis() - currentTs), null);
        }
        return result;

    }

    private static <R> CommonBizResult<R> processError(Throwable throwable) {
        // Anything that matches no branch below stays SYSTEM_ERROR.
        LevelErrorCode levelErrorCode = ErrCodes.SYSTEM_ERROR;
        String errMsg;
        // The order matters because UnknownHostException and SocketTimeoutException are both
        // IOException subclasses. Testing plain IOException first would hide them.
        if (throwable instanceof UnknownHostException || throwable instanceof NoRouteToHostException) {
            levelErrorCode = ProxyErrorCodes.ERR_UNKNOWN_HOST;
        } else if (throwable instanceof SocketTimeoutException) {
            levelErrorCode = ProxyErrorCodes.ERR_SOCK_TIME_OUT;
        } else if (throwable instanceof IOException) {
            levelErrorCode = ProxyErrorCodes.ERR_SOCK;
        }
        // CertPathValidatorException is not an IOException, so this separate check never overrides
        // a network classification.
        if (throwable instanceof CertPathValidatorException) {
            levelErrorCode = ProxyErrorCodes.ERR_CERT_PATH_VALIDATE;
        }
        // For example, a SocketTimeoutException with the message "Read timed out" gives the
        // timeout code's message followed by ":Read timed out".
        errMsg = MessageFormat.format("{0}:{1}", levelErrorCode.getMsg(), throwable.getMessage());

        // Both branches log the throwable. A missing level or ERROR uses a fixed message, and any
        // other level also puts the throwable's message in the log text.
        if (ObjectUtil.isNull(levelErrorCode.getLevel()) ||
                ObjectUtil.equals(levelErrorCode.getLevel(), MonitorLevelEnum.ERROR)) {
            LoggerAsynUtil.error(throwable, LOGGER, "invoke failedxx1");
        } else {
            LoggerAsynUtil.error(throwable, LOGGER, "invoke failedxx2:{0}", throwable.getMessage());
        }

        // The code's level is carried into the result, and buildSunfireLog later uses it as the
        // log level.
        return CommonBizResult.error(levelErrorCode.getCode(), errMsg, levelErrorCode.getLevel());
    }


    protected static SunfireLog buildSunfireLog(String bizCategory, CommonBizResult<?> ret, long rt) {
        // Returns null for a null result and for a successful one, so only failures produce a log
        // record.
        if (ObjectUtil.isNull(ret)) {
            return null;
        }
        boolean isError = BooleanUtil.isFalse(ret.isSuccess());
        if (!isError) {
            return null;
        }
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setRt(String.valueOf(rt));
        sunfireLog.setLogLevel(ret.getMonitorType());
        sunfireLog.setBizCategory(bizCategory);
        // Only failed results get this far, so the status is always "N" and the error block below
        // always runs.
        sunfireLog.setStatus(isError ? "N" : "Y");
        sunfireLog.setBizAction(SunfireMonitorEnum.ZBRD_MONITOR.getCode());

        if (isError) {
            sunfireLog.setErrorCode(ret.getErrorCode());
            sunfireLog.setErrorMessage(ret.getErrorMsg());
        }

        return sunfireLog;
    }

}
