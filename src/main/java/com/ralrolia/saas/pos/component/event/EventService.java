/*
 * Contract of an in-process event bus. Callers register listeners per message type and executors
 * per group, then post data with snd. An optional holder follows how each message is consumed. The
 * longer snd overload also carries a message id, restart and dead-message markers, and a set of
 * special consumers.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;

import java.util.Set;

public interface EventService {

    /**
     * Takes the holder that dispatch consults to filter listeners and to report successes, begin
     * and end.
     */
    void registerConsumerHolder(EventHolder consumerHolder);
    <T> void snd(EventMessageType type, T data);
    <T> void snd(EventMessageType type, T data, String messageId, Boolean isRestartMessage, Boolean isDeadMessage, Set<String> specialConsumers);

    /**
     * 注册监听器
     */
    <T> void registerListener(EventMessageType type, EventBusListener<T> listener);

    /**
     * 注册执行器
     */
    void registerExecutor(EventGroup group, EagleEyeThreadPoolExecutor executor);

    /**
     * 移除监听器
     */
    void removeListener(EventMessageType type, EventBusListener<?> listener);

    /**
     * 是否含有监听器
     *
     * @param type     消息类型
     * @param listener 监听器
     * @return true表示包含
     */
    boolean containsListener(EventMessageType type, EventBusListener<?> listener);

    /**
     * 获取监听器个数
     *
     * @param eventTypeEnum 消息类型
     * @return
     */
    int getListenersCount(EventMessageType eventTypeEnum);

    /**
     * 获取监听器
     *
     * @param type
     * @return
     */
    Set<EventBusListener<?>> getListeners(EventMessageType type);


    /**
     * 关闭
     */
    void shutDown();
}
