/*
 * Contract for a push connection client that can be connected and stopped.
 */
package com.ralrolia.saas.pos.component.message;

public interface MessageClient{

    /**
     * 连接
     */
    public void connect();

    /**
     * 断开连接
     */
    public void stop();
}
