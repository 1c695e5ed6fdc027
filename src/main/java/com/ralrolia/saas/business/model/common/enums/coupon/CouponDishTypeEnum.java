/*
 * Kinds of dish target a coupon can reference, each a string code with a Chinese label through
 * BaseEnum; getByCode resolves a code, and getDefault supplies a fallback.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum CouponDishTypeEnum implements BaseEnum<String> {

    SIGN("SIGN", "餐标"),

    DISH("DISH", "菜品"),

    DISH_CATEGORY("DISH_CATEGORY", "菜品分类");

    private String code;
    private String desc;

    CouponDishTypeEnum(String c, String d) {
        this.code = c;
        this.desc = d;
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
     * Null or unmatched input returns null. Callers that need a non-null value can fall back to
     * getDefault().
     */
    public static CouponDishTypeEnum getByCode(String code) {
        for (CouponDishTypeEnum cdte : values()) {
            if (cdte.code.equals(code)) {
                return cdte;
            }
        }
        return null;
    }

    /**
     * Always returns DISH, whatever the caller's context.
     */
    public static CouponDishTypeEnum getDefault() {
        return DISH;
    }
}
