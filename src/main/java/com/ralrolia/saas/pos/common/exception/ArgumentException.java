/*
 * Invalid-argument exception: the message-only constructors use ErrCodes.INVALID_PARAMETER, and
 * the others take the ErrorCode from the caller.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.error.ErrorCode;

public class ArgumentException extends CommonBizException {

    public ArgumentException(String errorMsg){
        super(ErrCodes.INVALID_PARAMETER,errorMsg);
    }

    public ArgumentException(String errorMsg,Throwable cause){
        super(cause,ErrCodes.INVALID_PARAMETER,errorMsg);
    }
    
    /**
     * Passing false for writableStackTrace leaves the stack trace unfilled.
     */
    public ArgumentException(String errorMsg,Throwable cause,boolean writableStackTrace){
        super(writableStackTrace,cause,ErrCodes.INVALID_PARAMETER,errorMsg);
    }

    public ArgumentException(ErrorCode errorCode, String errorMsg){
        super(null,errorCode,errorMsg);

    }
    /**
     * With no message given, getErrorMsg falls back to errorCode.getMsg().
     */
    public ArgumentException(ErrorCode errorCode){
        super(null,errorCode);
    }
}
