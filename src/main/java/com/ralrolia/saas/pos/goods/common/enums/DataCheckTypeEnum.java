/*
 * Kinds of dish data element a check can flag as abnormal, from base dish info to menus,
 * categories, platform goods and units.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 菜品要素
 */
public enum DataCheckTypeEnum {

    DISH_BASE("DISH_BASE", "菜品信息异常"),
    DISH_COMBO("DISH_COMBO","套餐信息异常"),
    DISH_SIDE("DISH_SIDE", "加料信息异常"),
    DISH_LABEL("DISH_LABEL","菜品标签信息异常"),
    DISH_SKU("DISH_SKU", "菜品规格信息异常"),
    DISH_COOKING("DISH_COOKING","菜品做法信息异常"),
    /**
     * The code is DISH_MEMO, not the constant name DISH_REMARK, so anything matching by code must
     * use DISH_MEMO.
     */
    DISH_REMARK("DISH_MEMO","菜品备注信息异常"),
    COOKBOOK("COOKBOOK","菜单信息异常"),
    COOKBOOK_CATEGORY("COOKBOOK_CATEGORY","菜单分类信息异常"),
    DISH_CATEGORY("DISH_CATEGORY","菜品分类信息异常"),
    PLATFORM_GOODS("PLATFORM_GOODS","平台菜品信息异常"),
    DISH_UNIT("DISH_UNIT", "菜品单位信息异常")
    ;


    private final String code;

    private final String desc;


    DataCheckTypeEnum(String code, String desc) {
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
