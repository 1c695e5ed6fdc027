/*
 * Unchecked exception that parallels IotBizException but is unrelated to it by inheritance, so
 * catching one does not catch the other; it holds an IotErrorCode or a raw code string, a message,
 * an optional response and an extra-info map. Convenience constructors funnel into two base
 * constructors that set the cause and whether a stack trace is recorded, and the String-code path
 * records none. The message and code getters fall back to the IotErrorCode when their own fields
 * are blank, and getMessage joins both with a comma.
 */
package com.ralrolia.saas.iot.common.exception;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class IotCommonException extends RuntimeException{
    private IotErrorCode errorCode;

    private String errorMsg;

    private String errorCodeStr;

    private Object response;


    /**
     * 透传错误信息
     */
    private Map<String, Object> extInfo = new HashMap<String, Object>();

    /**
     * Goes through the implicit no-argument super constructor, so a stack trace is captured, and
     * keeps errorMsg literally with no placeholder substitution.
     */
    public IotCommonException(IotErrorCode errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Suppression stays enabled; the null detail message is never used because getMessage is
     * overridden.
     */
    public IotCommonException(boolean writableStackTrace, Throwable cause, IotErrorCode errorCode, String message, Object... args) {
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        this.errorMsg = format(message, args);
    }

    public IotCommonException(boolean writableStackTrace, Throwable cause, String errorCodeStr, String message, Object... args){
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        this.errorMsg = format(message, args);
    }

    public IotCommonException(IotErrorCode errorCode) {
        // Chains (Throwable, IotErrorCode), then (Throwable, IotErrorCode, String, Object...),
        // then (Throwable, Object, IotErrorCode, String, Object...), and ends at the base
        // constructor with writableStackTrace true.
        this(null, errorCode);
    }

    public IotCommonException(Throwable cause, IotErrorCode errorCode) {
        this(cause, errorCode, null);
    }

    public IotCommonException(IotErrorCode errorCode, String message, Object... args) {
        this(null, errorCode, message, args);
    }

    /**
     * Passes false, so exceptions with a string code carry no stack frames in logs.
     */
    public IotCommonException(String errorCodeStr, String message, Object... args) {
        this(false, null, errorCodeStr, message, args);
    }



    public IotCommonException(Object response, IotErrorCode errorCode, String message, Object... args) {
        this(null, response, errorCode, message, args);
    }




    public IotCommonException(Throwable cause, IotErrorCode errorCode, String message, Object... args) {
        this(cause, null, errorCode, message, args);
    }

    /**
     * response is assigned after the base constructor returns, so it is still null during that
     * call.
     */
    public IotCommonException(Throwable cause, Object response, IotErrorCode errorCode, String message, Object... args) {
        this(true, cause, errorCode, message, args);
        this.response = response;
    }

    /**
     * With no args the message is returned verbatim and a null message stays null; "user {0}
     * missing" with args {"u1"} becomes "user u1 missing".
     */
    private static String format(String message, Object... args) {
        return (args == null || args.length == 0) ? message : formatMessage(message, args);
    }

    private static String formatMessage(String message, Object[] args) {
        return (message == null || args == null || args.length == 0) ? message : MessageFormat
                .format(message, args);
    }

    public IotErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(IotErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * For example, new IotCommonException(IotCommonErrorCode.SYSTEM_ERROR) has no errorMsg, so
     * this returns SYSTEM_ERROR's message; with no code either it returns "-".
     */
    public String getErrorMsg() {
        if(StringUtils.isNotBlank(this.errorMsg)) {
            return this.errorMsg;
        }

        return this.errorCode != null ? this.errorCode.getMsg() : "-";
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
     * A non-blank string code takes precedence; otherwise the enum constant's name is returned, or
     * null when neither is set.
     */
    public String getErrorCodeStr() {
        if(StringUtils.isNotBlank(errorCodeStr)) {
            return errorCodeStr;
        }
        return errorCode != null ? errorCode.getCode() : null;
    }

    public void setErrorCodeStr(String errorCodeStr) {
        this.errorCodeStr = errorCodeStr;
    }

    /**
     * For example, a bare SYSTEM_ERROR gives "SYSTEM_ERROR,系统错误，请稍后重试".
     */
    public String getMessage() {
        return getErrorCodeStr() + "," + getErrorMsg();
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    /**
     * Backed by a HashMap, so null keys and values are accepted and a repeated key replaces the
     * earlier value.
     */
    public void putExtInfo(String key, Object value) {
        this.extInfo.put(key, value);
    }

    public Object getExtInfo(String key) {
        return this.extInfo.get(key);
    }
}
