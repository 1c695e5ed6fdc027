/*
 * Marks a business failure that callers may retry. Every constructor forwards to
 * CommonBizException, so codes, message formatting and stack capture behave identically.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.ErrorCode;

/**
 * 描述： 业务需要重试的异常
 */
public class BizRetryException extends CommonBizException {
    public BizRetryException(ErrorCode errorCode) {
        super(errorCode);
    }

    public BizRetryException(Throwable cause, ErrorCode errorCode) {
        super(cause, errorCode);
    }

    public BizRetryException(ErrorCode errorCode, String errorMsgExpr, Object... errorMsgData) {
        super(errorCode, errorMsgExpr, errorMsgData);
    }
}
