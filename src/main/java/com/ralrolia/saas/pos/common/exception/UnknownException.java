/*
 * Uses ErrCodes.SYSTEM_ERROR as the error code. Its level is that code's getLevel() if it is a
 * LevelErrorCode, otherwise ERROR.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrCodes;

public class UnknownException extends CommonBizException{

    public UnknownException(String errorMsg){
        super(ErrCodes.SYSTEM_ERROR,errorMsg);
    }

    public UnknownException(String errorMsg,Throwable cause){
        super(cause,ErrCodes.SYSTEM_ERROR,errorMsg);
    }


    /**
     * writableStackTrace false skips capturing the stack trace.
     */
    public UnknownException(String errorMsg,Throwable cause,boolean writableStackTrace){
        super(writableStackTrace,cause,ErrCodes.SYSTEM_ERROR,errorMsg);
    }
}
