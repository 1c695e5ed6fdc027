/*
 * Stand-in for the security SDK's exception (com.alibaba.wireless.security.open; the SDK cannot
 * be had here).
 */
package com.alibaba.wireless.security.open;

public class SecException extends Exception {

    public SecException(String message, int errorCode) {
        super(message);
    }
}
