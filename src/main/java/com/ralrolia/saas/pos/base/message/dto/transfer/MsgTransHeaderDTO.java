/*
 * Header for a transfer message. It adds an appId and a TopicEnum topic to the msgId and ts fields
 * that PubMsgHeaderDTO also has, and all four stay null until set.
 */
package com.ralrolia.saas.pos.base.message.dto.transfer;

import com.ralrolia.saas.pos.base.message.dto.enums.TopicEnum;

public class MsgTransHeaderDTO {
    /**
     * appId
     */
    private String appId;
    
    /**
     * 消息主题
     */
    private TopicEnum topic;
    
    /**
     * 消息id
     */
    private String msgId;
    
    /**
     * 时间戳
     */
    private Long ts;

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * The field is typed as TopicEnum, so it can only hold one of that enum's declared constants
     * or null.
     */
    public void setTopic(TopicEnum topic) {
        this.topic = topic;
    }

    /**
     * ts is a boxed Long, so unboxing it before it is set throws NullPointerException.
     */
    public void setTs(Long ts) {
        this.ts = ts;
    }

    /**
     * Fields print in the order appId, topic, msgId, ts, each read through its getter.
     */
    public String toString() {
        return "MsgTransHeaderDTO(super=" + super.toString() + ", appId=" + this.getAppId() + ", topic=" + this.getTopic() + ", msgId=" + this.getMsgId() + ", ts=" + this.getTs() + ")";
    }

    public String getAppId() {
        return this.appId;
    }

    public TopicEnum getTopic() {
        return this.topic;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public Long getTs() {
        return this.ts;
    }
}
