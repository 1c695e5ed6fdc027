/*
 * Passes an ErrorCode, with an optional cause or a message plus format arguments, straight to
 * CommonBizException and adds no state of its own.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrorCode;

public class BizRetryException extends CommonBizException{

    public BizRetryException(ErrorCode errorCode) {
        super(errorCode);
    }

    public BizRetryException(Throwable cause, ErrorCode errorCode){
        super(cause,errorCode);

    }
    public BizRetryException(ErrorCode errorCode, String errorMsg, Object... argus){
        super(errorCode, errorMsg, argus);

    }

}
