/*
 * Carries a boot failure up the call stack as an unchecked exception, with an error code and, when
 * available, the health record of the failed module and the underlying cause.
 */
package com.ralrolia.saas.pos.common.boot.exceptions;

import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;

public class BootStartException extends RuntimeException{

    private static final long serialVersionUID = 1L;
    private BootHealthInfo bootHealthInfo;
    private BootErrorCode error;
    private Throwable e;

    public BootStartException(BootHealthInfo bootHealthInfo,
            BootErrorCode error,Throwable e) {
        // Passes the cause to the superclass so stack traces chain to it; it is also kept in e for
        // getE.
        super(e);
        this.bootHealthInfo = bootHealthInfo;
        this.error = error;
        this.e = e;
    }

    /**
     * Takes only a code, so bootHealthInfo, e and the superclass cause all stay null.
     */
    public BootStartException(BootErrorCode error) {
        super();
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
        return e;
    }
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
