/*
 * Mutable message carrier read by the router and monitoring code: msgId must be non-blank for
 * MessageRouterContext, msgUniqueId appears in its error logs, and sndSource, msgId and busi drive
 * MessageSunfireUtil's log entry. toString renders the object through JsonUtil.
 */
package com.ralrolia.saas.pos.component.message.types;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class Message {

    /**
     * 消息id
     *
     */
    private String msgId;

    /**
     * 消息唯一mid
     *
     */
    private String msgUniqueId;

    /**
     * 消息是否需要ack
     *
     */
    private Boolean needAck;

    /**
     * 消息ack重试参数
     *
     */
    private Integer ackPerLoopNumber;

    /**
     * 消息来源
     *
     */
    private MessageSourceEnum sndSource;

    /**
     * 消息类型
     *
     */
    private MessageTypeEnum messageType;

    /**
     * 消息内容
     *
     */
    @JSONField(serialize = false)
    private String content;

    /**
     * 消息谁发的,可以标记来源用途
     *
     */
    private String source;

    /**
     * 消息业务属性
     *
     */
    private String busi;

    /**
     * 消息发送的traceId
     *
     */
    private String traceId;

    /**
     * 消息发送时间戳
     *
     */
    private Long timestamp;

    /**
     * Starts as an empty HashMap with initial capacity 16, so getExtra returns a non-null map
     * unless setExtra is given null; setExtra stores the caller's map reference, so later changes
     * to that map show here.
     */
    private Map<String, Object> extra = new HashMap<>(16);

    public void setAckPerLoopNumber(Integer ackPerLoopNumber) {
        this.ackPerLoopNumber = ackPerLoopNumber;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    /**
     * content is annotated to be skipped by fastjson serialization, so it is left out of JSON
     * produced by fastjson.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public void setMessageType(MessageTypeEnum messageType) {
        this.messageType = messageType;
    }

    /**
     * MessageRouterContext.before rejects a blank msgId, so set it before routing.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    /**
     * needAck and ackPerLoopNumber are boxed and stay null until set, so code that unboxes them
     * must check for null first.
     */
    public void setNeedAck(Boolean needAck) {
        this.needAck = needAck;
    }

    public void setSndSource(MessageSourceEnum sndSource) {
        this.sndSource = sndSource;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getBusi() {
        return busi;
    }

    public MessageTypeEnum getMessageType() {
        return messageType;
    }

    public MessageSourceEnum getSndSource() {
        return sndSource;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public String getTraceId() {
        return traceId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public Boolean getNeedAck() {
        return needAck;
    }

    public Integer getAckPerLoopNumber() {
        return ackPerLoopNumber;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // Serializes the whole object through JsonUtil on every call, so each logged toString
        // costs a full serialization.
        return JsonUtil.toJSONString(this);
    }
}
