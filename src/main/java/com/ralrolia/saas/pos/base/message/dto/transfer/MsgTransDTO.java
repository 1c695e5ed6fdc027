/*
 * Transfer message that pairs a MsgTransHeaderDTO with a BizMsgDTO body. Unlike PubMsgDTO it is
 * not Serializable, and it uses the implicit no-argument constructor.
 */
package com.ralrolia.saas.pos.base.message.dto.transfer;

import com.ralrolia.saas.pos.base.message.dto.BizMsgDTO;

/**
 * 传输消息
 */
public class MsgTransDTO {
    /**
     * 消息头
     */
    private MsgTransHeaderDTO header;
    
    /**
     * 消息体
     */
    private BizMsgDTO body;

    public void setBody(BizMsgDTO body) {
        this.body = body;
    }

    public void setHeader(MsgTransHeaderDTO header) {
        this.header = header;
    }


    /**
     * Prints the header and body through their own toString, and prints null for a part that was
     * never set.
     */
    public String toString() {
        return "MsgTransDTO(super=" + super.toString() + ", header=" + this.getHeader() + ", body=" + this.getBody() + ")";
    }

    public MsgTransHeaderDTO getHeader() {
        return this.header;
    }

    public BizMsgDTO getBody() {
        return this.body;
    }
}
