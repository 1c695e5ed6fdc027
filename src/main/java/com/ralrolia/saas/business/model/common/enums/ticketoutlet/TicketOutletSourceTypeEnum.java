/*
 * Names the two origins a ticket outlet entry can come from, order or operation, keyed by string
 * codes equal to the constant names, plus a shared key under which the source code is stored in an
 * extension attribute.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletSourceTypeEnum implements BaseEnum<String> {

    ORDER_SOURCE("ORDER_SOURCE", "订单来源"),
    OPERATE_SOURCE("OPERATE_SOURCE", "操作来源");

    /**
     * 票据来源扩展字段属性key
     */
    public final static String EXT_OUTLET_SOURCE_KEY = "sourceType";

    private final String code;

    private final String desc;

    TicketOutletSourceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Objects.equals makes a null code return null instead of throwing, and matching is exact and
     * case-sensitive.
     */
    public static TicketOutletSourceTypeEnum getByCode(String code) {
        for (TicketOutletSourceTypeEnum item : values()) {
            if (Objects.equals(item.code, code)) {
                return item;
            }
        }
        return null;
    }

}
