/*
 * Distinguishes pre-ordered dishes taken as a banquet set meal from ordinary meals; getByCode
 * resolves a stored code to one of the two constants.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预点菜类型枚举
 *
 */
public enum PreOrderDishTypeEnum implements BaseEnum<String> {
    BANQUET_SET_MEAL("BANQUET_SET_MEAL", "宴会套餐"),
    GENERAL_MEAL("GENERAL_MEAL", "普通餐");

    private final String code;
    private final String desc;

    PreOrderDishTypeEnum(String code, String desc) {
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
     * Returns null when nothing matches, including for a null code, instead of throwing.
     */
    public static PreOrderDishTypeEnum getByCode(String code) {
        for (PreOrderDishTypeEnum podte : PreOrderDishTypeEnum.values()) {
            if (podte.code.equals(code)) {
                return podte;
            }
        }
        return null;
    }
}
