/*
 * Whether an outlet's relation covers a portion (code 1) or all (code 2). The scope can be
 * resolved from either an Integer or a numeric string.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletRelatePolicyEnum implements BaseEnum<Integer> {

    /**
     * 关联部分
     */
    PORTION(1, "关联部分"),

    /**
     * 关联全部
     */
    ALL(2, "关联全部");


    private final Integer code;
    private final String desc;


    TicketOutletRelatePolicyEnum(Integer code, String desc) {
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
     * Returns null for null or unknown codes, so a missing scope is never silently treated as
     * PORTION or ALL.
     */
    public static TicketOutletRelatePolicyEnum getByCode(Integer code) {
        for (TicketOutletRelatePolicyEnum policy : TicketOutletRelatePolicyEnum.values()) {
            if (Objects.equals(policy.code, code)) {
                return policy;
            }
        }
        return null;
    }


    /**
     * Parse failures are swallowed. For example, "2" gives ALL, while "x" or "" gives null, the
     * same result as an unknown number.
     */
    public static TicketOutletRelatePolicyEnum getByCodeStr(String code) {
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
