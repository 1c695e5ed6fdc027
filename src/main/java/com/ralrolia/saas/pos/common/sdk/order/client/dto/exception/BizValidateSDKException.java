/*
 * Subclass of AlscPosOrderSDKException that adds no state or behaviour. Each constructor hands its
 * arguments unchanged to the parent constructor with the same parameters, so formatting,
 * getMessage and the unrecorded stack trace all come from the parent.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.exception;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.error.ErrorCode;

public class BizValidateSDKException extends AlscPosOrderSDKException {

    private static final long serialVersionUID = -6396210168364304101L;

    public BizValidateSDKException(ErrorCode code) {
        super(code);
    }

    public BizValidateSDKException(ErrorCode code, String msg, Object... params) {
        super(code, msg, params);
    }

    /**
     * A raw code string leaves errorCodeEnum null, so getMessage shows no constant message.
     */
    public BizValidateSDKException(String errorCode, String msg, Object... params) {
        super(errorCode, msg, params);
    }

    public BizValidateSDKException(ErrorCode errorCode, Throwable t) {
        super(errorCode, t);
    }

    public BizValidateSDKException(ErrorCode errorCode, Throwable t, String msg, Object... params) {
        super(errorCode, t, msg, params);
    }

    public BizValidateSDKException(String errorCode, Throwable t, String msg, Object... params) {
        super(errorCode, t, msg, params);
    }
}
