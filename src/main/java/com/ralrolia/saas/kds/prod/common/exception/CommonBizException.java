/*
 * A runtime exception for business failures. It carries either an ErrorCode or a raw code string,
 * a message filled in by MessageFormat, a monitor level and an optional response object. Every
 * constructor leads to one of two base constructors: the ErrorCode one takes the level from the
 * code, and the string one always sets ERROR. The getters fall back in order: getErrorMsg tries
 * the message, then the code's text, then "-", and getErrorCodeStr tries the string code, then the
 * ErrorCode's code.
 */
package com.ralrolia.saas.kds.prod.common.exception;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.error.ErrorCode;
import com.ralrolia.saas.kds.prod.common.error.LevelErrorCode;

import java.text.MessageFormat;

/**
 * KDS业务异常：携带错误码(ErrorCode或错误码字符串)、格式化后的错误信息、监控级别及可选的响应数据
 */
public class CommonBizException extends RuntimeException {

    private static final String EMPTY = "";

    private ErrorCode errorCode;
    private MonitorLevelEnum level;
    private String errorMsg;
    private String errorCodeStr;
    private Object response;

    public CommonBizException(ErrorCode errorCode) {
        this(null, errorCode);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg) {
        this(null, errorCode, errorMsg);
    }

    /**
     * 使用默认log Level
     */
    public CommonBizException(Throwable cause, ErrorCode errorCode) {
        this(true, cause, errorCode, null);
    }

    public CommonBizException(Throwable cause, ErrorCode errorCode, String errorMsg, Object... argus) {
        this(true, cause, errorCode, errorMsg, argus);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, Object... argus) {
        this(null, errorCode, errorMsg, argus);
    }

    /**
     * 不打印堆栈
     */
    public CommonBizException(String errorCodeStr, String errorMsg, Object... argus) {
        this(false, null, errorCodeStr, errorMsg, argus);
    }

    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, Object... argus) {
        this(null, response, errorCode, errorMsg, argus);
    }

    public CommonBizException(Throwable cause, Object response, ErrorCode errorCode, String errorMsg, Object... argus) {
        this(true, cause, errorCode, errorMsg, argus);
        // The response is set after delegating, because the constructor it delegates to has no
        // response parameter.
        this.response = response;
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsg,
                              Object... argus) {
        // The message passed to Throwable is null, because getMessage is overridden to return the
        // formatted errorMsg instead. writableStackTrace lets the string-code path skip capturing
        // a stack trace.
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, argus);
        fillLevel(errorCode);
    }

    /**
     * errorCode为空的情况下可以指定errorCodeStr，使用默认log Level
     */
    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg,
                              Object... argus) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, argus);
        // Without an ErrorCode, fillLevel always falls back to ERROR.
        fillLevel(null);
    }

    private void fillLevel(ErrorCode errorCode) {
        // Only a LevelErrorCode supplies its own level; any other code, or null, is reported at
        // ERROR.
        if (errorCode instanceof LevelErrorCode) {
            this.level = ((LevelErrorCode) errorCode).getLevel();
        } else {
            this.level = MonitorLevelEnum.ERROR;
        }
    }

    private static String format(String message, Object... args) {
        // Without arguments, the message is returned unchanged and never goes through
        // MessageFormat, so braces and apostrophes stay literal. With arguments, placeholders are
        // filled, for example "order {0} locked" with "A1" becomes "order A1 locked".
        if (message == null || args == null || args.length == 0) {
            return message;
        }
        return MessageFormat.format(message, args);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * 优先取非空的errorMsg，其次取错误码文本，都没有时返回"-"
     */
    public String getErrorMsg() {
        // A message that is null, empty or only whitespace counts as absent, so the error code's
        // text is used instead.
        if (notEmptyString(this.errorMsg)) {
            return this.errorMsg;
        }
        if (this.errorCode != null) {
            return this.errorCode.getMsg();
        }
        return "-";
    }

    public MonitorLevelEnum getLevel() {
        // Every constructor sets the level through fillLevel, and this null check is a second
        // fallback to ERROR.
        return level == null ? MonitorLevelEnum.ERROR : level;
    }

    public Object getResponse() {
        return response;
    }

    /**
     * 优先取显式指定的错误码字符串，其次取errorCode.getCode()
     */
    public String getErrorCodeStr() {
        if (notEmptyString(this.errorCodeStr)) {
            return this.errorCodeStr;
        }
        // Returns null when there is neither a string code nor an ErrorCode.
        return this.errorCode != null ? this.errorCode.getCode() : null;
    }

    @Override
    public String getMessage() {
        String msg = getErrorMsg();
        // Never returns null, so code that logs or concatenates the message does not have to check
        // it.
        return msg == null ? EMPTY : msg;
    }

    private static boolean notEmptyString(final String str) {
        // Strings that contain only whitespace count as empty.
        return !(str == null || str.trim().length() <= 0);
    }
}
