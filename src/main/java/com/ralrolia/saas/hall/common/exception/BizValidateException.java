/*
 * Business validation failure built on CommonBizException. It either takes an explicit ErrorCode
 * with an optional MessageFormat pattern, or a bare message with the code fixed to
 * ILLEGAL_PARAMETER; each form can carry a cause.
 */
package com.ralrolia.saas.hall.common.exception;

import com.ralrolia.saas.hall.common.error.CommonErrorCode;
import com.ralrolia.saas.hall.common.error.ErrorCode;

/**
 * 描述：业务校验异常
 */
public class BizValidateException extends CommonBizException {

    private static final long serialVersionUID = 8593003416365231489L;

    public BizValidateException(ErrorCode errorCode) {
        super(errorCode);
    }

    public BizValidateException(Throwable cause, ErrorCode errorCode) {
        super(cause, errorCode);
    }

    /**
     * With no explicit code the message is kept verbatim, since no format data reaches
     * MessageFormat.
     */
    public BizValidateException(String errorMessage) {
        super(CommonErrorCode.ILLEGAL_PARAMETER, errorMessage);
    }

    public BizValidateException(Throwable cause, String errorMessage) {
        super(cause, CommonErrorCode.ILLEGAL_PARAMETER, errorMessage);
    }

    public BizValidateException(ErrorCode errorCode, String errorMsgExpr, Object... errorMsgData) {
        super(errorCode, errorMsgExpr, errorMsgData);
    }

    /**
     * Here errorMessage is a MessageFormat pattern, filled from errorMsgData only when that array
     * is non-empty.
     */
    public BizValidateException(Throwable cause, ErrorCode errorCode, String errorMessage,
        Object... errorMsgData) {
        super(cause, errorCode, errorMessage, errorMsgData);
    }


}
