/*
 * Unchecked business exception carrying an ErrorCode or a raw code string, a message optionally
 * formatted with MessageFormat, and an optional response object. Each public constructor ends in
 * one of the two five-argument constructors, and the ErrorCode-based paths always pass true for
 * writableStackTrace. The getters resolve code and message on each call, preferring explicit
 * non-blank values over those of the ErrorCode.
 */
package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.ErrorCode;

import java.text.MessageFormat;

/**
 * 业务异常: 带错误码(ErrorCode或错误码字符串)、格式化后的错误信息和可选的响应对象
 */
public class CommonBizException extends RuntimeException {

    private static final long serialVersionUID = -2785370402914398218L;

    private ErrorCode errorCode;
    private String errorCodeStr;
    private String errorMsg;
    private Object response;

    public CommonBizException(ErrorCode errorCode) {
        this((Throwable) null, errorCode);
    }

    public CommonBizException(Throwable cause, ErrorCode errorCode) {
        // Delegates with a null message and no params, so format returns null and getErrorMsg
        // falls back to errorCode.getMsg().
        this(true, cause, errorCode, null);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsg, Object... params) {
        this(true, null, errorCode, errorMsg, params);
    }

    public CommonBizException(Throwable cause, ErrorCode errorCode, String errorMsg, Object... params) {
        this(true, cause, errorCode, errorMsg, params);
    }

    /**
     * The response is assigned after delegation because the target constructor has no such
     * parameter; the cause is null on this path.
     */
    public CommonBizException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        this(true, null, errorCode, errorMsg, params);
        this.response = response;
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsg,
                              Object... params) {
        // Passes a null message to RuntimeException and relies on the getMessage override; passing
        // writableStackTrace as false skips filling in the stack trace.
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsg, params);
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsg,
                              Object... params) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsg, params);
    }

    /**
     * 有参数时按MessageFormat格式化, 无参数时原样返回
     */
    private static String format(String message, Object... params) {
        if (message == null || params == null || params.length == 0) {
            return message;
        }
        // For example, "shop {0} missing" with params ["S1"] gives "shop S1 missing";
        // MessageFormat treats a single quote as a quoting character, but only when params are
        // given.
        return MessageFormat.format(message, params);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * 错误码字符串优先, 否则取ErrorCode的错误码
     */
    public String getErrorCodeStr() {
        // For example, an errorCodeStr of "  " with errorCode INVALID_PARAMETER yields
        // "INVALID_PARAMETER"; with both absent, the result is null.
        if (errorCodeStr != null && errorCodeStr.trim().length() > 0) {
            return errorCodeStr;
        }
        return errorCode != null ? errorCode.getCode() : null;
    }

    /**
     * 错误信息优先, 否则取ErrorCode的描述
     */
    public String getErrorMsg() {
        if (errorMsg != null && errorMsg.trim().length() > 0) {
            return errorMsg;
        }
        return errorCode != null ? errorCode.getMsg() : null;
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        // getErrorMsg may return null, so this maps it to an empty string; Throwable's
        // getLocalizedMessage and toString go through this override.
        String msg = getErrorMsg();
        return msg == null ? "" : msg;
    }
}
