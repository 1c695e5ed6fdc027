/*
 * Unchecked exception built from a message alone or a message plus cause; it shares its simple
 * name with java.net.ConnectException, so imports must pick the right one.
 */
package com.ralrolia.saas.kds.kpos.server.exception;

public class ConnectException extends RuntimeException {
    public ConnectException(String s) {
        super(s);
    }

    public ConnectException(String s, Throwable e) {
        super(s,e);
    }
}
