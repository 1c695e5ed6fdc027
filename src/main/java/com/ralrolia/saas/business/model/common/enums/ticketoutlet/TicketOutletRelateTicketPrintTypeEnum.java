/*
 * Ticket layouts of several dishes per ticket, one dish per ticket, or one category per ticket,
 * coded 1 to 3. A layout can be resolved from either an Integer or a numeric string.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletRelateTicketPrintTypeEnum implements BaseEnum<Integer> {

    /**
     * 一纸多菜
     */
    ONE_TICKET_MULTI_DISH(1, "一纸多菜"),

    /**
     * 一纸一菜
     */
    ONE_TICKET_ONE_DISH(2, "一纸一菜"),

    /**
     * 一纸一类
     */
    ONE_TICKET_ONE_DISH_CATEGORY(3, "一纸一类");


    private final Integer code;
    private final String desc;


    TicketOutletRelateTicketPrintTypeEnum(Integer code, String desc) {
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
     * Null or unknown codes return null rather than a default layout.
     */
    public static TicketOutletRelateTicketPrintTypeEnum getByCode(Integer code) {
        for (TicketOutletRelateTicketPrintTypeEnum printType : TicketOutletRelateTicketPrintTypeEnum.values()) {
            if (Objects.equals(printType.code, code)) {
                return printType;
            }
        }
        return null;
    }


    /**
     * Null input returns null before any parsing. Other input goes through Integer.parseInt, and
     * any failure, such as "1a" or a value beyond int range, returns null.
     */
    public static TicketOutletRelateTicketPrintTypeEnum getByCodeStr(String code) {
        if (code == null) return null;
        Integer codeInt;
        try {
            codeInt = Integer.parseInt(code);
        } catch (Exception ex) {
            return null;
        }
        return getByCode(codeInt);
    }

}
