/*
 * Receives a subscribed message already split into its topic and content text.
 */
package com.ralrolia.saas.pos.lan.listener;

/**
 * 订阅消息回调
 */
public interface SubscribeListener {

    void onReceiveTopicMsg(String topic, String msg);
}
