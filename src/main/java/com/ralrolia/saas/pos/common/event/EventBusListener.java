package com.ralrolia.saas.pos.common.event;

/**
 * 总线事件订阅监听
 */
public interface EventBusListener<T> {

    /**
     * 事件触发
     * @param message 事件信息表现层
     */
    void onMessage(EventMessage<T> message);
}
