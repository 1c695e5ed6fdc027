/*
 * Event-bus listener that also reports its ConsumerDesc.
 */
package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.event.EventBusListener;

public interface LQueueConsumer<T> extends EventBusListener<T> {

    ConsumerDesc consumerDesc();

}
