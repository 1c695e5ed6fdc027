/*
 * Contract for the LAN server side. It can be started asynchronously or synchronously from a
 * config, handler and listener, and stopped. It can also publish text to a topic, which may throw
 * PublishException, and send a Message to a single Connection.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;

public interface ILanServer {
    void startServer(ServerConfig serverConfig, ServerHandler serverHandler, ActionListener actionListener);
    void startServerSync(ServerConfig serverConfig, ServerHandler serverHandler, ActionListener actionListener);

    void stopServer(ActionListener actionListener);

    void publishMsg(String topicName, String message, PublishActionListener publishActionListener) throws PublishException;

    void sendMsg(Connection connection, Message message, ActionListener actionListener);
}
