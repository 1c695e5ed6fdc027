/*
 * Idempotency failure that forwards to CommonBizException. The response overload attaches a result
 * object, readable through getResponse. The code-string overload builds an exception with no
 * ErrorCode and no stack trace.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.ErrorCode;

/**
 * 描述：幂等异常
 */
public class IdempotencyException extends CommonBizException {

    private static final long serialVersionUID = 6577660443815985931L;

    public IdempotencyException(ErrorCode errorCode) {
        super(errorCode);
    }

    public IdempotencyException(Throwable cause, ErrorCode errorCode) {
        super(cause, errorCode);
    }

    public IdempotencyException(Object response, ErrorCode errorCode, String errorMsgExpr, Object... errorMsgData) {
        super(response, errorCode, errorMsgExpr, errorMsgData);
    }

    public IdempotencyException(String errorCodeStr, String errorMsgExpr, Object... errorMsgData) {
        super(errorCodeStr, errorMsgExpr, errorMsgData);
    }
}
