/*
 * Exception for failed parameter validation, built on CommonBizException. Constructors that take
 * an ErrorCode pass it on as given. The two that take only a message, with or without a cause,
 * fill in CommonErrorCode.ILLEGAL_PARAMETERS, so callers reporting a bad argument do not have to
 * choose a code.
 */
package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.error.ErrorCode;

/**
 * 参数校验异常
 */

public class BizValidateException extends CommonBizException {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 8593003416365231489L;

    public BizValidateException(ErrorCode errorCode) {
        super(errorCode);
    }

    public BizValidateException(Throwable throwable, ErrorCode errorCode) {
        super(throwable, errorCode);
    }

    public BizValidateException(String errorMessage) {
        super(CommonErrorCode.ILLEGAL_PARAMETERS, errorMessage);
    }

    public BizValidateException(Throwable throwable, String errorMessage) {
        super(CommonErrorCode.ILLEGAL_PARAMETERS, errorMessage, throwable);
    }

    public BizValidateException(ErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }

    public BizValidateException(final Throwable throwable, final ErrorCode errorCode, final String errorMsg
            , final Object... params) {
        super(throwable, errorCode, errorMsg, params);
    }
}
