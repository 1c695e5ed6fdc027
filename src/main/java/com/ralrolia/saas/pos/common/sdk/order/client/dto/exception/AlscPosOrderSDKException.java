/*
 * Unchecked exception holding an error code string, an optional ErrorCode constant and a message.
 * Constructors taking an ErrorCode copy its code and message, and they need a non-null constant.
 * Constructors taking a raw code string leave the constant null. A message pattern goes through
 * MessageFormat only when parameters are given. getMessage joins the cause, the code, the
 * constant's message and any custom message that differs from it.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.exception;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.error.ErrorCode;

import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;

public class AlscPosOrderSDKException extends RuntimeException {

    private static final long serialVersionUID = -4974975951835180091L;

    private ErrorCode errorCodeEnum;

    private String errorCode;

    private String errorMsg;

    public AlscPosOrderSDKException () {

    }

    public AlscPosOrderSDKException(ErrorCode code) {
        this.errorCodeEnum = code;
        this.errorCode = code.getCode();
        this.errorMsg = code.getMsg();
    }

    public AlscPosOrderSDKException(ErrorCode code, String msg, Object... params) {
        this.errorCodeEnum = code;
        this.errorCode = code.getCode();
        this.errorMsg = msgFormat(msg, params);
    }

    public AlscPosOrderSDKException(String errorCode, String msg, Object... params) {
        this.errorCode = errorCode;
        this.errorMsg = msgFormat(msg, params);
    }

    public AlscPosOrderSDKException(ErrorCode errorCode, Throwable t) {
        // super(t) makes super.getMessage() return the cause's toString(), so getMessage() starts
        // with that text.
        super(t);
        this.errorCodeEnum = errorCode;
        this.errorCode = errorCode.getCode();
        this.errorMsg = errorCode.getMsg();
    }

    public AlscPosOrderSDKException(ErrorCode errorCode, Throwable t, String msg, Object... params) {
        super(t);
        this.errorCodeEnum = errorCode;
        this.errorCode = errorCode.getCode();
        this.errorMsg = msgFormat(msg, params);
    }

    public AlscPosOrderSDKException(String errorCode, Throwable t, String msg, Object... params) {
        super(t);
        this.errorCode = errorCode;
        this.errorMsg = msgFormat(msg, params);
    }

    /**
     * Example: msg "order {0} missing" with params ["A1"] gives "order A1 missing". With null or
     * no params the text is kept verbatim, braces and quotes included.
     */
    private String msgFormat(String msg, Object[] params) {
        if (params != null && params.length > 0) {
            return MessageFormat.format(msg, params);
        } else {
            return msg;
        }
    }

    @Override
    public Throwable fillInStackTrace() {
        // Returning this without calling super records no stack frames, which makes construction
        // cheaper. Printed traces then show only the message and the cause.
        return this;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder(200);
        if (super.getMessage() != null) {
            sb.append(super.getMessage());
        }
        sb.append(" 异常原因:").append(getErrorCode());
        if (getErrorCodeEnum() != null) {
            sb.append("|").append(getErrorCodeEnum().getMsg());
        }
        // The custom message is appended only when it is non-blank and differs, ignoring case,
        // from the constant's message. For example, code E1 with constant message and errorMsg
        // both "bad" yields " 异常原因:E1|bad" only once.
        if (StringUtils.isNotBlank(errorMsg)
                && !StringUtils.equalsIgnoreCase(errorMsg,
                                                 getErrorCodeEnum() != null ? getErrorCodeEnum().getMsg() : "")) {
            sb.append("|").append(errorMsg);
        }
        return sb.toString();
    }

    public ErrorCode getErrorCodeEnum() {
        return errorCodeEnum;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorCodeEnum(ErrorCode errorCodeEnum) {
        this.errorCodeEnum = errorCodeEnum;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
