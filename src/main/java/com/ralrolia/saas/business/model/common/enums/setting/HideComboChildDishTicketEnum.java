/*
 * Names the printed ticket kinds on which the child dishes of a combo can be hidden: kitchen
 * tickets including takeout, checkout bill, customer copy, pre-settlement bill and takeout ticket.
 * Each is keyed by a string code equal to its constant name.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 套餐子菜单据隐藏
 */
public enum HideComboChildDishTicketEnum implements BaseEnum<String> {
    BACK_KITCHEN("BACK_KITCHEN", "后厨单据（含外卖票据）"),
    CASH("CASH", "结账单"),
    CUSTOMER("CUSTOMER", "客看单"),
    PRECASH("PRECASH", "预结单"),
    TAKE_OUT("TAKE_OUT", "外卖单"),
    ;
    private final String code;
    private final String desc;

    HideComboChildDishTicketEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
    /**
     * Does a linear lookup over values(); a null or unmatched code yields null rather than
     * throwing, so callers must null-check the result.
     */
    public static HideComboChildDishTicketEnum getByCode(String code){
        for (HideComboChildDishTicketEnum hideComboChildDishTicketEnum : values()) {
            if(hideComboChildDishTicketEnum.code.equals(code)){
                return hideComboChildDishTicketEnum;
            }
        }
        return null;
    }
}
