/*
 * Event message type that also names its MessageChannelStrategy.
 */
package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.event.EventMessageType;

public interface LQueueMessageType extends EventMessageType {

    MessageChannelStrategy messageChannelStrategy();
}
