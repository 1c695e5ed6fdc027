/*
 * Serializable message body that pairs a business type string with a business data value of any
 * type; PubMsgDTO carries it next to a PubMsgHeaderDTO.
 */
package com.ralrolia.saas.pos.base.message.dto.publish;

import java.io.Serializable;

public class PubMsgBodyDTO implements Serializable {
    
    /**
     * 业务类型
     */
    private String bizType;
    
    /**
     * 业务数据
     */
    private Object bizData;

    /**
     * Java serialization of this DTO works only when the value stored here is null or is itself
     * serializable.
     */
    public void setBizData(Object bizData) {
        this.bizData = bizData;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public PubMsgBodyDTO() {
    }

    /**
     * Reads the fields through the getters, so an unset field prints as null.
     */
    public String toString() {
        return "PubMsgBodyDTO(super=" + super.toString() + ", bizType=" + this.getBizType() + ", bizData=" + this.getBizData() + ")";
    }

    public String getBizType() {
        return this.bizType;
    }

    public Object getBizData() {
        return this.bizData;
    }
}
