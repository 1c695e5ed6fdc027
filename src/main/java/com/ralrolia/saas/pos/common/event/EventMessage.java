/*
 * Carries one event on the bus: its type, a typed payload, a trace id, the post time in
 * milliseconds, a message id, restart and dead flags, and a set of special consumers. Lombok @Data
 * generates its accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.common.event;

import java.util.Set;

import lombok.Data;
import lombok.ToString;

/**
 * 事件信息表现层
 */
@Data
@ToString(callSuper = true)
public class EventMessage<T> {
    /**
     * 事件类型
     */
    private EventMessageType eventType;

    /**
     * 消息实际数据
     */
    private T data;

    /**
     * 事件链路追踪Id
     */
    protected String traceId;

    /**
     * 消息开始时间 (发消息时间点)
     */
    private Long postMs;

    /**
     * 消息id
     */
    private String msgId;

    /**
     * 是否重启消息
     */
    private Boolean isRestartMessage;

    /**
     * 是否死亡消息
     */
    private Boolean isDeadMessage;

    private Set<String> specialConsumers;
}
