/*
 * Serializable result base holding a success flag, a message code and a message text, with plain
 * getters and setters. Because success is a primitive boolean, a new result reads as failed until
 * setSuccess(true) is called.
 */
package com.ralrolia.pos.common.base;

import java.io.Serializable;

/**
 * 结果基类: 是否成功、结果码和结果描述
 */
public class BaseResult implements Serializable {

    private static final long serialVersionUID = 3150612357024896386L;

    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 结果码
     */
    private String msgCode;
    /**
     * 结果描述
     */
    private String msgInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    @Override
    public String toString() {
        // Hand-written toString in the Lombok style, which CommonBizResult embeds through
        // super.toString(); a field added here must be added to this string by hand.
        return "BaseResult(success=" + success + ", msgCode=" + msgCode + ", msgInfo=" + msgInfo + ")";
    }
}
