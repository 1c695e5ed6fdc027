/*
 * A plain unchecked exception holding only a message, a cause or both; unlike the
 * CommonBizException family it carries no error code, level or response.
 */
package com.ralrolia.saas.pos.common.exception;

public class UtilCommonException extends RuntimeException {
    private static final long serialVersionUID = -9113885161394415893L;

    public UtilCommonException(String errorMsg) {
        super(errorMsg);
    }

    public UtilCommonException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
    }

    public UtilCommonException(Throwable cause) {
        super(cause);
    }
}
