package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;

import java.util.List;

/**
 *
 * 事件消费
 */
public interface EventHolder {

    /**
     * 判断消息是否需要发送给该消费者
     * @param msg 消息
     * @param listener 消息消费者
     * @param <T> 消息内容
     * @return
     */
    <T> boolean needSend(EventMessage<T> msg, EventBusListener<?> listener);

    /**
     * 开始消费EventBus事件
     *
     * @param msg
     */
    <T> void eventBegin(EventMessage<T> msg);


    /**
     * 结束消费EventBus事件
     *
     * @param msg
     * @param failedListeners
     */
    <T> void eventEnd(final EventMessage<T> msg, final List<EventBusListener<?>> failedListeners);

    /**
     * @param eventMessage            消息
     * @param eventBusListener        消费者
     * @param <T> 消息内容
     */
    <T> void singleEventConsumeSuccess(EventMessage<T> eventMessage, EventBusListener<?> eventBusListener);

}
