/*
 * Producer contract in which init may throw and initOk reports the outcome. A single send returns
 * a SendStatus, while a batch send returns nothing. Restarting messages and dead-letter handling
 * are separate calls.
 */
package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.templates.event.EventMsg;

import java.util.List;

public interface LQueueProducer {

    /**
     * 初始化
     **/
    void init() throws Exception;

    /**
     * 重发消息
     **/
    void processRestartMessages();

    /**
     * 死信处理
     **/
    void processDeadMessage(String topic, String msgId);

    /**
     * 初始化是否成功
     **/
    boolean initOk();

    <T> SendStatus sendEventMsg(EventMsg<T> eventMsg);

    <T> void sendEventMsg(List<EventMsg<T>> eventMsg);
}
