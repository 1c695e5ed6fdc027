/*
 * Contract for one transport channel that ClientWrapper starts, subscribes to topics, sends
 * through, polls for connection state and disconnects.
 */
package com.ralrolia.saas.pos.sync.server;

import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.DeliveryListener;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;

public interface IClientDelegate {

    /**
     * Not caught by ClientWrapper's init methods, so the exception propagates out of its
     * startServer.
     */
    void startServer(SyncConfigs configs) throws IllegalArgumentException;

    /**
     * ClientWrapper passes the same listener to every channel.
     */
    void subscribeMessage(String subTopic, TopicSubscribeListener listener);

    void unSubscribeMessage(String subTopic);

    void sendMessage(KMessage msg, String subTopic, DeliveryListener listener);

    boolean isConnected();

    void disConnect();

    void registerConnectionListener(ConnectionListener listener);

    void unRegisterConnectionListener();
}
