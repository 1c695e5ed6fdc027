/*
 * Subclass of AlscPosOrderSDKException whose constructors forward their arguments to the matching
 * parent constructors. It also adds a two-argument (ErrorCode, String) form.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.exception;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.error.ErrorCode;

public class ParameterValidationException extends AlscPosOrderSDKException {

    public ParameterValidationException(ErrorCode code) {
        super(code);
    }

    /**
     * Casting null to Object[] passes a null array rather than an array holding one null.
     * msgFormat treats a null array as no parameters, so msg is stored unformatted with its braces
     * kept.
     */
    public ParameterValidationException(ErrorCode code, String msg) {
        super(code, msg, (Object[])null);
    }

    public ParameterValidationException(ErrorCode code, String msg, Object... params) {
        super(code, msg, params);
    }

    public ParameterValidationException(String errorCode, String msg, Object... params) {
        super(errorCode, msg, params);
    }

    public ParameterValidationException(ErrorCode errorCode, Throwable t) {
        super(errorCode, t);
    }

    public ParameterValidationException(ErrorCode errorCode, Throwable t, String msg, Object... params) {
        super(errorCode, t, msg, params);
    }

    public ParameterValidationException(String errorCode, Throwable t, String msg, Object... params) {
        super(errorCode, t, msg, params);
    }
}
