package com.ralrolia.saas.pos.sync;

/**
 * 接收消息监听器
 */
public interface ReceiveMsgListener {
    /**
     * 接收到消息
     */
    void onReceivedMessage(String type, String busi, String messageJson);
}
