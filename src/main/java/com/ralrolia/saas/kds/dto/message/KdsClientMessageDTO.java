/*
 * Wraps a generic payload sent to or from a single KDS device, with a business type, message id
 * and send timestamp; Lombok generates the getters, the setters are written out.
 */
package com.ralrolia.saas.kds.dto.message;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import lombok.Getter;

@Getter
public class KdsClientMessageDTO<T> {
    //消息维护类型
    private MessageBizTypeEnum bizType;

    // 单消息ID
    private String msgId;
    /**
     * 设备号
     */
    private String deviceId;
    /**
     * 消息发送时间戳
     */
    private Long ts;

    /**
     * Payload whose type is fixed by the type parameter T at each use.
     */
    private T data;

    public void setBizType(MessageBizTypeEnum bizType) {
        this.bizType = bizType;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMsgId(final String msgId) {
        this.msgId = msgId;
    }

    /**
     * Boxed Long, so an unset timestamp stays null.
     */
    public void setTs(final Long ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        // super.toString() is Object's form, class name plus identity hash code, so two messages
        // with equal fields still print differently.
        return "KdsClientMessageDTO(super=" + super.toString() + ", bizType=" + this.getBizType() + ", msgId=" + this.getMsgId() + ", deviceId=" + this.getDeviceId() + ", ts=" + this.getTs() + ", data=" + this.getData() + ")";
    }
}
