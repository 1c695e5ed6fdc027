/*
 * Stand-in for the security SDK's exception (com.alibaba.wireless.security.open; the SDK cannot
 * be had here).
 */
package com.alibaba.wireless.security.open;

public class SecException extends Exception {

    private final int errorCode;

    public SecException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
