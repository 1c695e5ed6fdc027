/*
 * Callback contract that receives a topic name and its string payload.
 */
package com.ralrolia.saas.pos.common.lan.client.listener;

public interface MessageListener {
    /**
     *  收到topic消息
     **/
    void onTopicDataRecv(String topic, String data);
}
