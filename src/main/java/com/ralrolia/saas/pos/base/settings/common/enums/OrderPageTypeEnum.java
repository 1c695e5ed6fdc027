/*
 * Lists the order page scenes a POS screen can show: dinner ordering, dinner checkout, fast-food
 * order-and-checkout, and drink order-and-checkout. Each scene carries a string code equal to its
 * constant name and a label, and only the code is exposed.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * @ClassName OrderPageTypeEnum
 * @Description 点单页面场景
 */
public enum OrderPageTypeEnum {

    /**
     * 正餐点单页
     */
    DINNER_ORDER("DINNER_ORDER", "正餐点单页"),

    /**
     * 正餐结账页
     */
    DINNER_CHECKOUT("DINNER_CHECKOUT", "正餐结账页"),

    /**
     * 快餐点单结账页
     */
    FAST_FOOD_ORDER_CHECKOUT("FAST_FOOD_ORDER_CHECKOUT", "快餐点单结账页"),

    /**
     * 茶饮点单结账页
     */
    DRINK_ORDER("DRINK_ORDER", "茶饮点单结账页"),
    ;

    private final String code;

    private final String desc;

    OrderPageTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
