/*
 * An on/off switch for the printer split, coded 1 for on and 2 for off. isValid tests a raw code
 * without first resolving it to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletPrinterRelatePolicyEnum implements BaseEnum<Integer> {

    /**
     * 分流生效
     */
    VALID(1, "分流打开"),

    /**
     * 分流失效
     */
    INVALID(2, "分流开关关闭");


    private final Integer code;
    private final String desc;


    TicketOutletPrinterRelatePolicyEnum(Integer code, String desc) {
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

    public static TicketOutletPrinterRelatePolicyEnum getByCode(Integer code) {
        for (TicketOutletPrinterRelatePolicyEnum policy : TicketOutletPrinterRelatePolicyEnum.values()) {
            if (Objects.equals(policy.code, code)) {
                return policy;
            }
        }
        return null;
    }


    /**
     * Compares the raw code directly, so only 1 gives true, while 2, null, or an unknown value
     * such as 3 all give false.
     */
    public static boolean isValid(Integer code) {
        return Objects.equals(code, TicketOutletPrinterRelatePolicyEnum.VALID.code);
    }

}
