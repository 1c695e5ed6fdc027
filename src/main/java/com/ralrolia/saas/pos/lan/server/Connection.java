/*
 * Server-side handle on one client: its remote address and a way to send it a Message.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.Address;
import com.ralrolia.saas.pos.lan.message.Message;

/**
 * 服务端看到的一个客户端连接
 */
public interface Connection {

    Address getRemoteAddress();

    void write(Message message);
}
