/*
 * Defines the one invoice event message type, with a code, a description and an event level that
 * it exposes through the EventMessageType interface.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

public enum InvoiceEventMsgTypeEnum implements EventMessageType {

    /**
     * The code equals the constant's name, so getCode() and name() return the same text.
     */
    INVOICE_SYNC_TOTAL_FEE("INVOICE_SYNC_TOTAL_FEE", "发票同步价格至云端", EventLevelEnum.ORDER),
    ;

    private String code;

    private String desc;

    private EventLevelEnum level;

    InvoiceEventMsgTypeEnum(String code, String desc, EventLevelEnum level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }


    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }
}
