/*
 * Two print-rule constants, each with a string code equal to its constant name and a Chinese
 * description. getByCode maps a stored code back to a constant. The two-argument form falls back
 * to a caller-chosen default instead of returning null.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BrandDishTicketOutletPrintRuleEnum implements BaseEnum<String> {

    SHOP("SHOP", "按门店"),

    BRAND("BRAND", "按总部");


    private final String code;
    private final String desc;


    BrandDishTicketOutletPrintRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Linear scan using Objects.equals, so a null or unknown code returns null rather than
     * throwing. Matching is case-sensitive, so "shop" finds nothing.
     */
    public static BrandDishTicketOutletPrintRuleEnum getByCode(String code) {
        for (BrandDishTicketOutletPrintRuleEnum rule : BrandDishTicketOutletPrintRuleEnum.values()) {
            if (Objects.equals(rule.code, code)) {
                return rule;
            }
        }
        return null;
    }

    public static BrandDishTicketOutletPrintRuleEnum getByCode(String code, BrandDishTicketOutletPrintRuleEnum defaultEnum) {
        BrandDishTicketOutletPrintRuleEnum rule = getByCode(code);
        // For example, getByCode("X", SHOP) yields SHOP. Passing a null default behaves the same
        // as the one-argument form.
        return rule != null ? rule : defaultEnum;
    }

}
