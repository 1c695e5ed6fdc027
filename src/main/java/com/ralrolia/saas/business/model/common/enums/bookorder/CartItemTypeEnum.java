/*
 * Classifies the lines of a cart: single dishes, combos and their sub-dishes, sides, packing
 * boxes, meal loss, temporary dishes and delivery fees. Each code equals its constant name, and
 * getByCode turns a stored code back into the constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 购物车项类型枚举
 *
 */
public enum CartItemTypeEnum implements BaseEnum<String> {
    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    SIDE("SIDE", "配料"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    PACKING_BOX("PACKING_BOX", "打包盒"),
    MEAL_LOSS("MEAL_LOSS", "餐损"),
    TEMPORARY("TEMPORARY", "临时菜"),
    DELIVERY_COST("DELIVERY_COST", "配送费");

    private final String code;
    private final String desc;

    CartItemTypeEnum(String code, String desc) {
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
     * Linear scan over the eight constants; null or unknown codes return null.
     */
    public static CartItemTypeEnum getByCode(String code) {
        for (CartItemTypeEnum cite : CartItemTypeEnum.values()) {
            if (cite.code.equals(code)) {
                return cite;
            }
        }
        return null;
    }
}
