/*
 * Dish kinds on the kitchen display: single dish, combo, dish inside a combo, and meal voucher.
 * Each code string equals its constant name.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 菜品类型
 */
public enum ItemTypeEnum {
    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    MEAL_VOUCHER("MEAL_VOUCHER", "餐标");

    private final String code;

    private final String desc;

    ItemTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
