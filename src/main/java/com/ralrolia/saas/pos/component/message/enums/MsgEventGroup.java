/*
 * Lists the message component's event groups as EventGroup constants, each with a code and a
 * description; its one constant covers message ack reporting.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * 消息组件的事件分组
 */
public enum MsgEventGroup implements EventGroup {
    MESSAGE_ACK("MESSAGE_ACK", "消息ack上报")
    ;

    /**
     * 编码
     */
    private final String code;

    /**
     * 描述
     */
    private final String desc;

    MsgEventGroup(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
