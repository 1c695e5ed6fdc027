/*
 * Four dining modes with integer codes 1 to 4 and Chinese display texts. getByCode turns a stored
 * integer back into a constant.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletDeliveryTypeEnum implements BaseEnum<Integer> {

    /**
     * 内用/堂食
     */
    HERE(1, "内用/堂食"),

    /**
     * 外送
     */
    DELIVERY(2, "外送"),

    /**
     * 自提
     */
    PICK_UP(3, "自提"),

    /**
     * 外带
     */
    PACK(4, "外带");


    private final Integer code;
    private final String desc;


    TicketOutletDeliveryTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Compares boxed Integer codes by value with Objects.equals, so any Integer instance with the
     * same value matches. A null or out-of-range code, such as 5, yields null.
     */
    public static TicketOutletDeliveryTypeEnum getByCode(Integer code) {
        for (TicketOutletDeliveryTypeEnum type : TicketOutletDeliveryTypeEnum.values()) {
            if (Objects.equals(type.code, code)) {
                return type;
            }
        }
        return null;
    }

}
