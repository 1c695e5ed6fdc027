/*
 * Callback contract that receives parsed KMessages with service id and connection info, and
 * exposes message ids.
 */
package com.ralrolia.saas.pos.sync.server;

import com.ralrolia.saas.pos.sync.KMessage;

import java.util.LinkedList;

public interface TopicSubscribeListener {

    /**
     * 接收传过来的消息
     */
    void onMessageReceived(String accsServiceId, KMessage message, String connectInfo);

    LinkedList<String> getMessageIdList();
}
