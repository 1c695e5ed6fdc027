/*
 * Lists the kinds of order change, each with a code equal to its constant name, and getAllType
 * collects those codes.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 订单变更类型枚举
 */
public enum CartOrderModifyEnum {
    DINNER_NUM("DINNER_NUM", "就餐人数"),

    CART_EARNER("CART_EARNER", "整单提成人"),

    CART_ITEM_EARNER("CART_ITEM_EARNER", "购物车未下单商品提成人"),

    CART_ITEM_DINING_CONFIG("CART_ITEM_DINING_CONFIG", "修改席位数配置"),

    BANQUET_TYPE("BANQUET_TYPE", "修改席位数配置");
    private String code;
    private String desc;

    CartOrderModifyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    /**
     * Builds a fresh mutable list of every code in declaration order: five entries from DINNER_NUM
     * to BANQUET_TYPE. Callers may change the list without touching the enum.
     */
    public static List<String> getAllType() {
        final List<String> list = Lists.newArrayList();
        final CartOrderModifyEnum[] comes = CartOrderModifyEnum.values();
        for (CartOrderModifyEnum come : comes) {
            list.add(come.getCode());
        }
        return list;
    }

}
