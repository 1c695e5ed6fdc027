/*
 * Two consume modes, which a consumer declares through ConsumerDesc.consumeStrategy().
 */
package com.ralrolia.pos.common.lqueue.client;

public enum ConsumeStrategy {
    ON_RESTART_MESSAGE,
    NO_RESTART_MESSAGE,
}
