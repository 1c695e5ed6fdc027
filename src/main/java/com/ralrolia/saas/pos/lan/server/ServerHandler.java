/*
 * Callbacks the server raises for a client's connect and disconnect, for request-reply calls, and
 * for raw message strings.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.message.Message;

/**
 * 服务端回调：连接、断开、同步调用(API)与原始消息
 */
public interface ServerHandler {

    void onClientConnected(Connection connection);

    void onClientDisConnected(Connection connection, Exception detailEx);

    /**
     * @return 应答消息，为null时不应答
     */
    Message onCall(Connection connection, Message request);

    void onReceiveMsg(Connection connection, String msgStr);
}
