/*
 * Business exception whose constructors each pass their arguments unchanged to CommonBizException,
 * so only its type sets it apart from the parent.
 */
package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.ErrorCode;

public class BizRetryException extends CommonBizException {
    public BizRetryException(ErrorCode errorCode) {
        super(errorCode);
    }

    public BizRetryException(Throwable throwable, ErrorCode errorCode) {
        super(throwable, errorCode);
    }

    public BizRetryException(ErrorCode errorCode, String errorMsg, Object... params) {
        super(errorCode, errorMsg, params);
    }
}
