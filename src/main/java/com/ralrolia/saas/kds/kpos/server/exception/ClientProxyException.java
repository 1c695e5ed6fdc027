/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package com.ralrolia.saas.kds.kpos.server.exception;

public class ClientProxyException extends RuntimeException {
    public ClientProxyException(String message){
        super(message);
    }
}
