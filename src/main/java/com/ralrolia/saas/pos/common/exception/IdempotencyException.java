/*
 * Wraps CommonBizException constructors, placing idempotentId either in the message position or as
 * the string error code.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrorCode;

/**
 * handle idempotency check failed exception
 */
public class IdempotencyException extends CommonBizException {

    private static final long serialVersionUID = 6577660443815985931L;

    public IdempotencyException(ErrorCode errorCode) {
        super(errorCode);
    }

    public IdempotencyException(Throwable cause, ErrorCode errorCode) {
        super(cause, errorCode);
    }

    /**
     * idempotentId fills the error-message slot and is formatted with args; response is kept for
     * getResponse.
     */
    public IdempotencyException(Object response, ErrorCode errorCode, String idempotentId, Object... args) {
        super(response, errorCode, idempotentId, args);
    }

    /**
     * Builds without a stack trace. idempotentId becomes the code returned by getErrorCodeStr, the
     * level defaults to ERROR, and descriptor is formatted with args.
     */
    public IdempotencyException(String idempotentId, String descriptor, Object... args) {
        super(false, null, idempotentId, descriptor, args);
    }
}
