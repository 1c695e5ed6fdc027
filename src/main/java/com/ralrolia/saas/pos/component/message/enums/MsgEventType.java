/*
 * Lists the event types raised for message acknowledgement work: ack-support reporting, ack and
 * un-acked reporting, channel link checks and operation commands. Each type carries a code and a
 * description. In the shown constants every type belongs to the MsgEventGroup.MESSAGE_ACK group,
 * exposed through EventMessageType.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;
import lombok.Getter;

@Getter
public enum MsgEventType implements EventMessageType {

    MESSAGE_SUPPORT_ACK_REPORT("MESSAGE_SUPPORT_ACK_REPORT", MsgEventGroup.MESSAGE_ACK, "支持ack上报"),

    MESSAGE_ACK_REPORT("MESSAGE_ACK_REPORT", MsgEventGroup.MESSAGE_ACK, "消息ack上报"),

    MESSAGE_UNACK_REPORT("MESSAGE_UNACK_REPORT", MsgEventGroup.MESSAGE_ACK, "未ack回执消息上报"),

    MESSAGE_CHANNEL_LINK_REPORT("MESSAGE_CHANNEL_LINK_REPORT", MsgEventGroup.MESSAGE_ACK, "消息通道连通检测上报"),

    OPS_OPERATE("OPS_OPERATE", MsgEventGroup.MESSAGE_ACK, "操作指令")
;

    private final String code;

    private final String desc;

    private final EventGroup level;

    /**
     * Arguments come in the order code, level, desc. This is not the field order, so keep it when
     * adding constants.
     */
    MsgEventType(String code, EventGroup level, String desc) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }

}
