/*
 * Two trace stages: the data-link exchange and the business ack.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

/**
 * 消息上报阶段，用于跟踪消息处理时机
 */
public enum MessageTraceStage {

    DATA_LINK,

    BIZ_ACK
}
