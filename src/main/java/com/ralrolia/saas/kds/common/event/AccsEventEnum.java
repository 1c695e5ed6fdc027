/*
 * Declares the bus message kinds this module sends, currently one synchronous kitchen-order change
 * from onpos. Each constant carries its source, code, message type and description, while getLevel
 * ties every constant to the FULFILL group that EventConfig gives its own executor.
 */
package com.ralrolia.saas.kds.common.event;

import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

public enum AccsEventEnum implements MessageBusi {

    ONPOS_KITCHEN_CHANGE("ALSC_SAAS_POS_KITCHEN", "ONPOS_ORDER_CHANGE", MessageTypeEnum.SYNC, "onpos履约事件变更");
    private MessageTypeEnum type;
    private String source;
    private String code;
    private String desc;

    /**
     * The argument order (source, code, type, desc) differs from the field order, and the constant
     * above passes its values in this order.
     */
    AccsEventEnum(String source, String code, MessageTypeEnum type, String desc) {
        this.type = type;
        this.source = source;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public MessageTypeEnum getType() {
        return this.type;
    }

    @Override
    public String getSource() {
        return this.source;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public EventGroup getLevel() {
        return EventGroupEnum.FULFILL;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }
}
