/*
 * Gives the range of dishes a promotion applies to: the current item, some items, or all items.
 * Each range is a string code with a Chinese description, and getByCode resolves a code back to
 * its range.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PromoAppliedDishRangeEnum {

    /**
     * 当前商品
     */
    CURRENT("CURRENT","当前商品"),
    /**
     * 部分商品
     */
    PART("PART","部分商品"),
    /**
     * 全部商品
     */
    ALL("ALL","全部商品"),

    /**
     * The lone semicolon ends the constant list, so a new range can be added above it without
     * touching a trailing comma.
     */
    ;

    private final String code;
    private final String desc;

    PromoAppliedDishRangeEnum(String code, String desc) {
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
     * Scans the constants in declaration order and returns null for a code that StringUtil.isBlank
     * rejects or that matches nothing; for example "ALL" yields ALL and "NONE" yields null.
     */
    public static PromoAppliedDishRangeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PromoAppliedDishRangeEnum promoAppliedDishRangeEnum : PromoAppliedDishRangeEnum.values()) {
            if (StringUtil.equals(promoAppliedDishRangeEnum.getCode(), code)) {
                return promoAppliedDishRangeEnum;
            }
        }

        return null;
    }
}
