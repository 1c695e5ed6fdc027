/*
 * Sell-out modes for combo meals. A combo can be cleared by its own remaining quantity, by that of
 * its required child dishes, or with main and child dishes tracked separately. Each code equals
 * its constant name.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 套餐沽清模式枚举
 */
public enum CombStockModeEnum {

    //根据套餐层级的余量进行估清
    CLEAR_BY_SET_MEAL("CLEAR_BY_SET_MEAL", "根据套餐壳子余量估清"),

    //根据套餐必选子菜的余量进行估清
    CLEAR_BY_MANDATORY_CHILD_DISH("CLEAR_BY_MANDATORY_CHILD_DISH", "根据套餐必选子菜余量估清"),

    //主子菜分别余量沽清
    CLEAR_BY_INDEPENDENT_MAIN_SUB_DISH("CLEAR_BY_INDEPENDENT_MAIN_SUB_DISH", "主子菜分别余量沽清");

    private final String code;

    private final String desc;

    CombStockModeEnum(String code, String desc) {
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
