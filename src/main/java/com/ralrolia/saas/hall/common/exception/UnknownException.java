package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.CommonErrorCode;

/**
 * 未知异常
 */
public class UnknownException extends CommonBizException {

    /**
     * Error code is always SYSTEM_ERROR and the message is stored verbatim, since no format data
     * is passed.
     */
    public UnknownException(String errorMessage) {
        super(CommonErrorCode.SYSTEM_ERROR, errorMessage);
    }

    public UnknownException(String errorMessage, Throwable cause){
        super(cause, CommonErrorCode.SYSTEM_ERROR, errorMessage);
    }

    /**
     * Lets callers turn off stack trace capture, for example when the exception is used as a
     * frequent signal.
     */
    public UnknownException(String errorMessage, Throwable cause, boolean writableStackTrace){
       super(writableStackTrace, cause, CommonErrorCode.SYSTEM_ERROR, errorMessage);
    }
}
