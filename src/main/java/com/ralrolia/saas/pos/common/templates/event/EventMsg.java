/*
 * Carries one event payload of type T with its routing and tracing metadata: event type, message
 * id, trace id, business code info, post time in milliseconds, a restart flag, an optional set of
 * target consumers, a dead-letter flag and an EventMsgContext describing the upstream request.
 * Instances are plain mutable beans; AbstractProcessor builds lists of them and hands them to
 * EventService for publishing. The no-argument constructor is the only place that reads outside
 * state, copying whatever BizCodeProcessContext.getBizCodeContext returns at construction time.
 */
package com.ralrolia.saas.pos.common.templates.event;

import com.ralrolia.saas.pos.common.context.BizCodeProcessContext;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.model.BizCodeInfo;

import java.util.Set;

/**
 * 事件对象
 */
public class EventMsg<T> {

    private String msgId;
    private EventMessageType eventType;
    private T data;
    /**
     * Protected rather than private, so subclasses can read or set the trace id directly without
     * the accessors.
     */
    protected String traceId;
    private BizCodeInfo bizCodeInfo;
    private Long postMs;
    /**
     * true - 是需要补发的消息，false - 当前正常执行的消息体
     */
    private Boolean isRestartMessage;

    /**
     * 指定消息范围，不填则默认全部
     */
    private Set<String> specialConsumers;

    /**
     * 是否死信
     */
    private Boolean isDeadMessage;

    private EventMsgContext context;

    /**
     * Boolean wrapper, so this returns null when never set; the bean property exposed by this
     * getter and its setter is deadMessage, not isDeadMessage.
     */
    public Boolean getDeadMessage() {
        return isDeadMessage;
    }

    public void setDeadMessage(Boolean deadMessage) {
        isDeadMessage = deadMessage;
    }

    public Set<String> getSpecialConsumers() {
        return specialConsumers;
    }

    public void setSpecialConsumers(Set<String> specialConsumers) {
        this.specialConsumers = specialConsumers;
    }

    public Boolean getRestartMessage() {
        return isRestartMessage;
    }

    public void setRestartMessage(Boolean restartMessage) {
        isRestartMessage = restartMessage;
    }

    /**
     * When the context returns null, bizCodeInfo keeps its default of null and can still be filled
     * in later through setBizCodeInfo.
     */
    public EventMsg() {
        BizCodeInfo bizCodeContext = BizCodeProcessContext.getBizCodeContext();
        if (bizCodeContext != null) {
            bizCodeInfo = bizCodeContext;
        }
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public EventMessageType getEventType() {
        return eventType;
    }

    public void setEventType(EventMessageType eventType) {
        this.eventType = eventType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public BizCodeInfo getBizCodeInfo() {
        return bizCodeInfo;
    }

    public void setBizCodeInfo(BizCodeInfo bizCodeInfo) {
        this.bizCodeInfo = bizCodeInfo;
    }

    public Long getPostMs() {
        return postMs;
    }

    public void setPostMs(Long postMs) {
        this.postMs = postMs;
    }

    public EventMsgContext getContext() {
        return context;
    }

    public void setContext(EventMsgContext context) {
        this.context = context;
    }

}
