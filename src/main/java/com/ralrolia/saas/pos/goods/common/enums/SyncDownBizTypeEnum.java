/*
 * Identifies which kind of data a downward sync carries: cookbook, its categories and dishes,
 * back-office dish categories, units, or platform goods. Each code equals its constant name.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum SyncDownBizTypeEnum {
    COOKBOOK("COOKBOOK", "菜单"),
    COOKBOOK_CATEGORY("COOKBOOK_CATEGORY", "菜单分类"),
    COOKBOOK_DISH("COOKBOOK_DISH", "菜单菜"),
    DISH_CATEGORY("DISH_CATEGORY", "菜品后台分类"),
    UNIT("UNIT", "单位"),
    GOODS("GOODS", "平台商品"),
    ;

    private final String code;
    private final String desc;

    SyncDownBizTypeEnum(String code, String desc) {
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
