/*
 * Client endpoint that ClientWrapper writes raw message strings to.
 */
package com.ralrolia.saas.pos.sync.server;

public interface IPipe {

    String getClientId();

    /**
     * ClientWrapper treats a throw as a failed delivery and stores the message for retry.
     */
    void writeMessage(String msg) throws Exception;

    boolean isConnected();

}
