/*
 * Lists three ways to copy goods: order and print a kitchen ticket, order without printing, or
 * copy into the cart only. The getByCode method resolves a code to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 菜品复制方式枚举
 **/
public enum GoodsCopyTypeEnum {

    COPY_TO_ORDER_PRINT("COPY_TO_ORDER_PRINT","复制后直接下单，并打印后厨小票"),
    COPY_TO_ORDER("COPY_TO_ORDER","复制后直接下单，不打印后厨小票"),
    COPY_TO_CART("COPY_TO_CART","仅复制至购物车，暂不下单")
    ;

    GoodsCopyTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;

    private String desc;

    /**
     * Scans the constants in declaration order with an exact match. It returns null for blank or
     * unknown input, so "COPY_TO_CART" gives COPY_TO_CART and "copy_to_cart" gives null.
     */
    public static GoodsCopyTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (GoodsCopyTypeEnum cc : GoodsCopyTypeEnum.values()) {
            if (code.equals(cc.getCode())) {
                return cc;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so a new code applies everywhere in the JVM.
     * getByCode then matches the new value instead of the old one.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
