package com.ralrolia.saas.pos.common.templates.event.service;

import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.templates.event.EventMsg;

import java.util.List;

/**
 * 事件服务
 *
 */
public interface EventService {

    /**
     * 注册监听
     *
     * @param name     --事件名称
     * @param listener --事件监听
     */
    void register(EventMessageType name, EventBusListener listener);

    /**
     * 发布消息
     *
     * @param message
     */
    void sendEventMsg(EventMsg message);

    /**
     * 发布批量消息
     *
     * @param message
     */
    void sendEventMsg(List<EventMsg> message);
}
