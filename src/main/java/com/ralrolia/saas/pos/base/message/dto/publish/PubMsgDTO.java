/*
 * Serializable publish message that wraps one PubMsgHeaderDTO and one PubMsgBodyDTO. Callers build
 * it with the no-argument constructor and then the setters, and neither part is checked for null.
 */
package com.ralrolia.saas.pos.base.message.dto.publish;

import java.io.Serializable;

public class PubMsgDTO implements Serializable {
    
    /**
     * 消息header
     */
    private PubMsgHeaderDTO header;
    
    /**
     * 消息body
     */
    private PubMsgBodyDTO body;

    public void setBody(PubMsgBodyDTO body) {
        this.body = body;
    }

    public void setHeader(PubMsgHeaderDTO header) {
        this.header = header;
    }

    public PubMsgDTO() {
    }

    /**
     * Nests the header's and the body's own toString output, and each of those also starts with
     * its own Object class-and-hash text.
     */
    public String toString() {
        return "PubMsgDTO(super=" + super.toString() + ", header=" + this.getHeader() + ", body=" + this.getBody() + ")";
    }

    public PubMsgHeaderDTO getHeader() {
        return this.header;
    }

    public PubMsgBodyDTO getBody() {
        return this.body;
    }
}
