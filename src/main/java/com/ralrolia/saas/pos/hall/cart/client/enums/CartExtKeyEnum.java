/*
 * Lists the keys of extension entries stored in a cart, each pairing a camel-case key string with
 * a Chinese description. getByKey maps such a key string back to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description 购物车中扩展信息key
 */
public enum CartExtKeyEnum {
    FAST_FOOD_CAN_SELECT_OPTIONAL_MUST_DISH_FLAG("fastFoodCanSelectOptionalMustDishFlag", "快速点单是否可以选择可选必点菜标识"),
    FAST_FOOD_NEED_ADD_FIXED_MUST_DISH_FLAG("fastFoodNeedAddFixedMustDishFlag", "快速点单是否需要添加固定必点菜标识");

    private String key;
    private String desc;

    CartExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a blank key or one that matches no constant. The key, not the constant
     * name, is matched: "fastFoodNeedAddFixedMustDishFlag" gives
     * FAST_FOOD_NEED_ADD_FIXED_MUST_DISH_FLAG.
     */
    public static CartExtKeyEnum getByKey(String key) {
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (CartExtKeyEnum typeEnum : CartExtKeyEnum.values()) {
            if (key.equals(typeEnum.getKey())) {
                return typeEnum;
            }
        }
        return null;
    }
}
