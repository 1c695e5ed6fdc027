/*
 * Catalogues the business kinds of message. Each constant ties a code to a source string, an event
 * group used as its level, and a MessageTypeEnum that classifies it. Both constants use source
 * "DEVICE_MNG", group MESSAGE_ACK and type ACTION, and the enum exposes them through the
 * MessageBusi interface.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;
import lombok.Getter;

@Getter
public enum MessageBusiEnum implements MessageBusi {

    CHANNEL_LINK_CHECK("CHANNEL_LINK_CHECK", "DEVICE_MNG", MsgEventGroup.MESSAGE_ACK, MessageTypeEnum.ACTION, "消息通道连通检测"),

    OPS_OPERATE("OPS_OPERATE", "DEVICE_MNG", MsgEventGroup.MESSAGE_ACK, MessageTypeEnum.ACTION, "操作指令"),
;

    private final String code;

    private final MessageTypeEnum type;

    private final String desc;

    private final String source;

    private final EventGroup level;


    /**
     * The parameter order (code, source, level, type, desc) differs from the field order, so new
     * constants must follow this signature rather than the field layout.
     */
    MessageBusiEnum(String code, String source, EventGroup level, MessageTypeEnum type, String desc) {
        this.code = code;
        this.type = type;
        this.desc = desc;
        this.source = source;
        this.level = level;
    }

}
