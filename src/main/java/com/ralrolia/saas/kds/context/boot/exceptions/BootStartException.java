/*
 * Unchecked exception that carries a boot error code; the three-argument form also carries the
 * health record of the failing step and its cause.
 */
package com.ralrolia.saas.kds.context.boot.exceptions;

import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;

public class BootStartException extends RuntimeException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    private BootHealthInfo bootHealthInfo;

    private BootErrorCode error;
    /**
     * root cause
     */
    private Throwable rootCause;

    public BootStartException(BootHealthInfo bootHealthInfo, BootErrorCode error,
            Throwable rootCause) {
        // Handing rootCause to super makes it the standard getCause() as well as the value getE
        // returns.
        super(rootCause);
        this.bootHealthInfo = bootHealthInfo;
        this.error = error;
        this.rootCause = rootCause;
    }

    /**
     * Error-code-only form: no cause or health record is set, so getE and getBootHealthInfo return
     * null unless setBootHealthInfo is called later.
     */
    public BootStartException(BootErrorCode error) {
        this.error = error;
    }

    public BootHealthInfo getBootHealthInfo() {
        return bootHealthInfo;
    }

    public void setBootHealthInfo(BootHealthInfo bootHealthInfo) {
        this.bootHealthInfo = bootHealthInfo;
    }

    public BootErrorCode getError() {
        return error;
    }

    public Throwable getE() {
        return rootCause;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
