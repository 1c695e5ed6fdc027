/*
 * How dishes on a related ticket are grouped: combined, split, or kept as in the cart, coded 1 to
 * 3. Lookups take either an Integer or its string form, and the string form is parsed and then
 * delegated to getByCode.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletRelateTicketDishCombinePolicyEnum implements BaseEnum<Integer> {

    /**
     * 合并
     */
    COMBINE(1, "合并"),

    /**
     * 拆分
     */
    SPLIT(2, "拆分"),

    /**
     * 购物车一致
     */
    CART(3, "购物车一致");


    private final Integer code;
    private final String desc;


    TicketOutletRelateTicketDishCombinePolicyEnum(Integer code, String desc) {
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
     * Value comparison through Objects.equals over the three constants. Null or unknown codes,
     * such as 0 or 4, return null.
     */
    public static TicketOutletRelateTicketDishCombinePolicyEnum getByCode(Integer code) {
        for (TicketOutletRelateTicketDishCombinePolicyEnum policy : TicketOutletRelateTicketDishCombinePolicyEnum.values()) {
            if (Objects.equals(policy.code, code)) {
                return policy;
            }
        }
        return null;
    }


    /**
     * Catches any Exception from parsing and returns null. For example, "3" yields CART, while
     * "3.0" or "three" yields null.
     */
    public static TicketOutletRelateTicketDishCombinePolicyEnum getByCodeStr(String code) {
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
