/*
 * Outcome of a single LQueueProducer.sendEventMsg call.
 */
package com.ralrolia.pos.common.lqueue.client;

public enum SendStatus {
    SUCCESS,
    FAILED
}
