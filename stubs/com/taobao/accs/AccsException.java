/*
 * Stand-in for the push SDK's exception (com.taobao.accs; the SDK cannot be had here).
 */
package com.taobao.accs;

public class AccsException extends Exception {

    public AccsException(String message) {
        super(message);
    }
}
