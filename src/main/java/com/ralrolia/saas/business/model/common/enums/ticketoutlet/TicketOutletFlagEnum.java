/*
 * A yes/no flag stored as 1 for yes and 2 for no, not 1 and 0. Lookups accept either an Integer or
 * a numeric string.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletFlagEnum implements BaseEnum<Integer> {

    /**
     * 是
     */
    YES(1, "是"),
    /**
     * 否
     */
    NO(2, "否");

    private final Integer code;
    private final String desc;


    TicketOutletFlagEnum(Integer code, String desc) {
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
     * A code of 0 matches neither constant and returns null, so a null result cannot be read as
     * NO.
     */
    public static TicketOutletFlagEnum getByCode(Integer code) {
        for (TicketOutletFlagEnum flag : TicketOutletFlagEnum.values()) {
            if (Objects.equals(flag.code, code)) {
                return flag;
            }
        }
        return null;
    }


    /**
     * Parses with Integer.parseInt, and null or non-numeric input returns null. For example, "1"
     * gives YES, "2" gives NO, and "true" gives null.
     */
    public static TicketOutletFlagEnum getByCodeStr(String code) {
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
