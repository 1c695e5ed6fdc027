/*
 * Validation subtype of IotCommonException that adds no state and only forwards to the parent
 * constructors, so formatting, fallbacks and stack-trace rules are inherited unchanged.
 */
package com.ralrolia.saas.iot.common.exception;

import com.ralrolia.saas.iot.common.error.IotErrorCode;

public class IotBizValidateException extends IotCommonException {

    public IotBizValidateException(IotErrorCode code){
        super(code);
    }

    public IotBizValidateException(IotErrorCode code, String msg, Object... args) {
        super(code, msg, args);
    }

    public IotBizValidateException(String code, String msg, Object... args) {
        super(code, msg, args);
    }

    /**
     * The arguments are reordered so that the cause comes first, matching the parent's (Throwable,
     * IotErrorCode, String, Object...) constructor.
     */
    public IotBizValidateException(IotErrorCode code, Throwable e, String msg, Object... args) {
        super(e, code, msg, args);
    }
}
