/*
 * Carries a generic payload addressed to a list of devices rather than one, with a business type
 * and message id but no timestamp; the getters come from Lombok.
 */
package com.ralrolia.saas.kds.dto.message;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import lombok.Getter;

import java.util.List;

@Getter
public class MessageDTO<T> {

    //推送设备
    private List<String> deviceIdList;

    //消息维护类型
    private MessageBizTypeEnum bizType;

    // 单消息ID
    private String msgId;

    private T data;

    public void setBizType(MessageBizTypeEnum bizType) {
        this.bizType = bizType;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setDeviceIdList(List<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        // As in KdsClientMessageDTO, super.toString() adds the identity hash code, so the output
        // differs between equal instances.
        return "MessageDTO(super=" + super.toString() + ", deviceIdList=" + this.getDeviceIdList() + ", bizType=" + this.getBizType() + ", msgId=" + this.getMsgId() + ", data=" + this.getData() + ")";
    }
}
