/*
 * Kinds of category used around combinations: side-dish groups, backend dish categories,
 * packing-box groups, buffet tiers, banquets and temporary dishes. Each has a code equal to its
 * name and a Chinese label.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 组合相关-分类类型枚举
 */
public enum CategoryTypeEnum {

    SIDE_DISH_GROUP("SIDE_DISH_GROUP", "加料分组"),
    DISH("DISH", "后端分类"),
    PACKING_BOX("PACKING_BOX", "餐盒分组"),
    BUFFET("BUFFET", "自助餐餐标分类"),
    BANQUET("BANQUET", "宴会分类"),
    TEMPORARY("TEMPORARY", "临时菜品分类"),
    ;



    private final String code;

    private final String desc;


    CategoryTypeEnum(String code, String desc) {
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
