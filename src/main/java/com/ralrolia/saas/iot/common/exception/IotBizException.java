/*
 * Unchecked exception that carries an error code, either an IotErrorCode or a raw code string,
 * with a message optionally formatted by MessageFormat, a response object and an extra-info map.
 * Most constructors chain down to one of the two boolean-first base constructors, which set the
 * cause and whether a stack trace is recorded. getMessage is built on demand from getErrorCodeStr
 * and getErrorMsg, and each of these falls back to the IotErrorCode when its own field is blank.
 */
package com.ralrolia.saas.iot.common.exception;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class IotBizException extends RuntimeException {

    private IotErrorCode errorCode;


    private String errorMsg;

    private Object response;

    private String errorCodeStr;

    /**
     * 透传错误信息
     */
    private Map<String, Object> extInfo = new HashMap<String, Object>();

    /**
     * Uses the implicit super constructor and stores errorMsg exactly as given, with no
     * placeholder formatting.
     */
    public IotBizException(IotErrorCode errorCode, String errorMsg){
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * The detail message passed up is null because getMessage is overridden and never reads it.
     */
    public IotBizException(boolean writableStackTrace, Throwable cause, IotErrorCode errorCode, String message, Object... args) {
        super(null, cause, true, writableStackTrace);
        this.errorCode = errorCode;
        errorMsg = format(message, args);
    }

    public IotBizException(boolean writableStackTrace, Throwable cause, String errorCodeStr,
                           String message, Object... args) {
        super(null, cause, true, writableStackTrace);
        this.errorCodeStr = errorCodeStr;
        errorMsg = format(message, args);
    }

    /**
     * Resolves to the (Throwable, IotErrorCode) constructor and then through the cause-and-message
     * constructors to the base one, so the stack trace stays writable and errorMsg stays null.
     */
    public IotBizException(IotErrorCode errorCode) {
        this(null, errorCode);
    }

    public IotBizException(Throwable cause, IotErrorCode errorCode) {
        this(cause, errorCode, null);
    }

    /**
     * Here args arrives as an Object[], and the null first argument binds to the Throwable-cause
     * overload rather than the Object-response one, because Throwable is the more specific type.
     */
    public IotBizException(IotErrorCode errorCode, String message, Object... args) {
        this(null, errorCode, message, args);

    }

    /**
     * This is the only path that passes false, so no stack trace is filled in; errorCode stays
     * null, so getErrorCodeStr can return only errorCodeStr.
     */
    public IotBizException(String errorCodeStr, String message, Object... args) {
        this(false, null, errorCodeStr, message, args);
    }

    public IotBizException(Object response, IotErrorCode errorCode, String message, Object... args) {
        this(null, response, errorCode, message, args);
    }


    public IotBizException(Throwable cause, IotErrorCode errorCode, String message, Object... args) {
        this(cause, null, errorCode, message, args);
    }

    public IotBizException(Throwable cause, Object response, IotErrorCode errorCode, String message, Object... args) {
        this(true, cause, errorCode, message, args);
        this.response = response;
    }

    /**
     * When no args are given, message is returned unparsed, so braces and quotes survive;
     * otherwise "device {0}" with "A1" gives "device A1", and a single quote opens a quoted run
     * and must be doubled.
     */
    private static String format(String message, Object... args) {
        return (args == null || args.length == 0) ? message : formatMessage(message, args);
    }


    private static String formatMessage(String message, Object[] args) {

        return (message == null || args == null || args.length ==0) ? message : MessageFormat.format(message, args);

    }

    public IotErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(IotErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * For example, new IotBizException(IotBizErrorCode.DEVICE_NOT_FOUND) has no errorMsg, so this
     * returns that constant's message; with no code either it returns "-".
     */
    public String getErrorMsg() {
        if(StringUtils.isNotBlank(this.errorMsg)) {
            return this.errorMsg;
        }

        return errorCode != null ? errorCode.getMsg() : "-";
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
     * For example, DEVICE_NOT_FOUND with no custom message yields "DEVICE_NOT_FOUND,未找到设备".
     */
    public String getMessage() {
        return getErrorCodeStr() + "," + getErrorMsg();
    }

    /**
     * Returns the live map, so changes made by callers show up in the exception.
     */
    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void putExtInfo(String key, Object value) {
        this.extInfo.put(key, value);
    }

    public Object getExtInfo(String key) {
        return this.extInfo.get(key);
    }
}
