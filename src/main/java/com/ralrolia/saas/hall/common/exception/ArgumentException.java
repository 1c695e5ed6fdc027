/*
 * Exception for bad arguments whose error code is always CommonErrorCode.ILLEGAL_PARAMETER. The
 * text is passed with no format data, so it is stored verbatim and braces or quotes are not
 * interpreted.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.CommonErrorCode;

/**
 * 参数异常
 */
public class ArgumentException extends CommonBizException {

    public ArgumentException(String errorMessage) {
        super(CommonErrorCode.ILLEGAL_PARAMETER,errorMessage);
    }

    public ArgumentException(String errorMessage, Throwable cause){
        super(cause,CommonErrorCode.ILLEGAL_PARAMETER,errorMessage);
    }

    /**
     * Passing false for writableStackTrace skips capturing the stack trace.
     */
    public ArgumentException(String errorMessage, Throwable cause, boolean writableStackTrace){
        super(writableStackTrace,cause,CommonErrorCode.ILLEGAL_PARAMETER,errorMessage);
    }
}
