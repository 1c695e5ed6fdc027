/*
 * Validation exception that uses ErrCodes.INVALID_PARAMETER when only a message is given.
 * Otherwise it forwards an ErrorCode, a cause, the halfError/halfMonitor flags or format arguments
 * to CommonBizException.
 */
package com.ralrolia.saas.pos.common.exception;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.error.ErrorCode;

public class BizValidateException extends CommonBizException {

    private static final long serialVersionUID = 8593003416365231489L;


    public BizValidateException(ErrorCode errorCode){
        super(errorCode);
    }

    public BizValidateException(Throwable cause, ErrorCode errorCode){
        super(cause,errorCode);

    }


    public BizValidateException(String errorMsg){
        super(ErrCodes.INVALID_PARAMETER,errorMsg);
    }

    public BizValidateException(Throwable cause, String errorMsg){
        super(ErrCodes.INVALID_PARAMETER,errorMsg,cause);
    }

    /**
     * halfError and halfMonitor are only stored and read back through isHalfError and
     * isHalfMonitor; the level is still taken from errorCode.
     */
    public BizValidateException(ErrorCode errorCode, boolean halfError, boolean halfMonitor){
        super(errorCode,halfError,halfMonitor);
    }

    public BizValidateException(Throwable cause, ErrorCode errorCode,boolean halfError, boolean halfMonitor){
        super(cause,errorCode,halfError,halfMonitor);

    }


    public BizValidateException(String errorMsg, boolean halfError, boolean halfMonitor){
        super(ErrCodes.INVALID_PARAMETER,errorMsg,halfError,halfMonitor);
    }

    public BizValidateException(Throwable cause, String errorMsg, boolean halfError, boolean halfMonitor){
        super(ErrCodes.INVALID_PARAMETER,errorMsg,cause,halfError,halfMonitor);
    }

    /**
     * When argus is non-empty, errorMsg is a MessageFormat pattern, so ("sku {0} missing", "A1")
     * gives "sku A1 missing" and a literal single quote must be doubled. With no argus the message
     * is kept as given.
     */
    public BizValidateException(ErrorCode errorCode, String errorMsg, Object... argus){
        super(errorCode, errorMsg, argus);

    }

    public BizValidateException(Throwable cause, ErrorCode errorCode, String errorMsg, Object... argus){
        super(cause, errorCode, errorMsg, argus);

    }


}
