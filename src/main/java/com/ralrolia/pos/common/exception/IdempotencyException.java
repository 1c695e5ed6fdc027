/*
 * Exception for idempotency registration, built on CommonBizException. Besides the ErrorCode
 * forms, one constructor also hands a response object to the parent. Another takes the error code
 * as a raw string and passes false and null ahead of it.
 */
package com.ralrolia.pos.common.exception;

import com.ralrolia.pos.common.error.ErrorCode;

/**
 * 登记幂等性异常
 */
public class IdempotencyException extends CommonBizException {
    private static final long serialVersionUID = 6577660443815985931L;

    public IdempotencyException(final ErrorCode errorCode) {
        super(errorCode);
    }

    public IdempotencyException(Throwable throwable, ErrorCode errorCode) {
        super(throwable, errorCode);
    }

    public IdempotencyException(Object response, ErrorCode errorCode, String errorMsg, Object... params) {
        super(response, errorCode, errorMsg, params);
    }

    public IdempotencyException(String errorCodeStr, String errorMsg, Object... params) {
        super(false, null, errorCodeStr, errorMsg, params);
    }
}
