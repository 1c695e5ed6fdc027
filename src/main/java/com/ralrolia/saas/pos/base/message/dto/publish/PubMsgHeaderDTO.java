/*
 * Serializable publish-message header that holds a timestamp and a message id, both null until
 * their setters run.
 */
package com.ralrolia.saas.pos.base.message.dto.publish;

import java.io.Serializable;

public class PubMsgHeaderDTO implements Serializable {
    /**
     * 时间戳
     */
    private Long ts;

    /**
     * 消息编号
     */
    private String msgId;


    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * ts is a boxed Long, so unboxing it into a primitive long before it is set throws
     * NullPointerException.
     */
    public void setTs(Long ts) {
        this.ts = ts;
    }

    public PubMsgHeaderDTO() {
    }

    public String toString() {
        return "PubMsgHeaderDTO(super=" + super.toString() + ", ts=" + this.getTs() + ", msgId=" + this.getMsgId() + ")";
    }

    public Long getTs() {
        return this.ts;
    }

    public String getMsgId() {
        return this.msgId;
    }
}
