/*
 * Base runtime exception that carries either an ErrorCode object or a bare code string, an
 * optional message and an optional response payload. Constructors chain down to two terminal ones,
 * which both pass a null detail message to RuntimeException and keep suppression enabled. One
 * terminal stores an ErrorCode and the other a code string. Messages go through MessageFormat only
 * when format data is supplied. getMessage is overridden to join the resolved code and text on
 * every call, and each getter falls back to the ErrorCode when its own field is blank.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.ErrorCode;

import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述： 异常类
 */
public class CommonBizException extends RuntimeException {

    /**
     * Optional payload for the catcher, set only by the response constructors or by the setter.
     */
    private Object response;

    private ErrorCode errorCode;

    private String errorMsg;

    private String errorCodeStr;

    public CommonBizException(ErrorCode errorCode) {
        // No cause and, through the next constructor, a null pattern, so getErrorMsg falls back to
        // errorCode.getMsg().
        this((Throwable) null, errorCode);
    }

    public CommonBizException(Throwable cause, ErrorCode errorCode) {
        this(cause, errorCode, null);
    }

    public CommonBizException(ErrorCode errorCode, String errorMsgExpr, Object... errorMsgData) {
        // The null binds to the Throwable cause, because the Throwable overload is more specific
        // than the Object response overload.
        this(null, errorCode, errorMsgExpr, errorMsgData);
    }

    public CommonBizException(String errorCodeStr, String errorMsgExpr, Object... errorMsgData) {
        // This code-string form passes writableStackTrace false, so no stack trace is recorded and
        // no ErrorCode is set.
        this(false, null, errorCodeStr, errorMsgExpr, errorMsgData);
    }

    public CommonBizException(Object response, ErrorCode errorCode, String errorMsgExpr, Object... errorMsgData) {
        this(null, response, errorCode, errorMsgExpr, errorMsgData);
    }

    public CommonBizException(Throwable cause, ErrorCode errorCode, String errorMsgExpr,
                              Object... errorMsgData) {
        this(cause, null, errorCode, errorMsgExpr, errorMsgData);
    }

    public CommonBizException(Throwable cause, Object response, ErrorCode errorCode, String errorMsgExpr,
                              Object... errorMsgData) {
        // response is assigned after chaining because neither terminal constructor accepts it.
        this(true, cause, errorCode, errorMsgExpr, errorMsgData);
        this.response = response;
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, ErrorCode errorCode, String errorMsgExpr,
                              Object... errorMsgData) {
        // Null detail message: getMessage rebuilds its text on demand, so setters called later
        // still change what is reported.
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(errorMsgExpr, errorMsgData);
    }

    public CommonBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String errorMsgExpr,
                              Object... errorMsgData) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(errorMsgExpr, errorMsgData);
    }

    /**
     * With no data the pattern is returned untouched, so braces and quotes survive. With data,
     * MessageFormat fills it: "Order {0} failed" with 12345 gives "Order 12,345 failed" in an
     * English locale, because numbers get grouping separators.
     */
    private static String format(String errorMsgExpr, Object... errorMsgData) {
        return errorMsgData == null || errorMsgData.length == 0 ? errorMsgExpr
                : formatMessage(errorMsgExpr, errorMsgData);
    }

    /**
     * 格式化消息（替换消息）
     */
    private static String formatMessage(String message, Object[] params) {

        // A null pattern is returned as null instead of being handed to MessageFormat.
        if (message == null || params == null || params.length == 0) {
            return message;
        }

        return MessageFormat.format(message, params);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The own text wins unless it is null, empty or whitespace. Otherwise the code's default
     * message is used, and "-" when neither exists.
     */
    public String getErrorMsg() {
        if (StringUtils.isNotBlank(errorMsg)){
            return errorMsg;
        }else {
            if (errorCode!=null){
                return errorCode.getMsg();
            }
        }
        return "-";
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    /**
     * An explicit code string wins over errorCode.getCode(). With neither set the result is null,
     * which getMessage renders as "null".
     */
    public String getErrorCodeStr() {
        if (StringUtils.isNotBlank(errorCodeStr)){
            return errorCodeStr;
        }else {
            if (errorCode!=null){
                return errorCode.getCode();
            }
        }
        return null;
    }

    public void setErrorCodeStr(String errorCodeStr) {
        this.errorCodeStr = errorCodeStr;
    }

    @Override
    public String getMessage() {
        // Example: code "E01" and text "bad" give "E01，bad", joined by a full-width comma.
        return getErrorCodeStr() + "，" + getErrorMsg();
    }
}
