/*
 * Describes a consumer by its name, the message type it handles and its consume strategy.
 */
package com.ralrolia.pos.common.lqueue.client;

public interface ConsumerDesc {
    /**
     * consumerName
     **/
    String consumerName();

    /**
     * @see LQueueMessageType
     **/
    LQueueMessageType eventMessageType();

    /**
     * @see ConsumeStrategy
     **/
    ConsumeStrategy consumeStrategy();
}
