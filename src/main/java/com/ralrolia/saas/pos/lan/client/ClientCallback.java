/*
 * Client events: connected, connection lost with its cause, and a received text message.
 */
package com.ralrolia.saas.pos.lan.client;

/**
 * 客户端连接与消息回调
 */
public interface ClientCallback {

    void onConnected();

    void onConnectionLost(Exception e);

    void onReceivedMsg(String msg);
}
