/*
 * Enum of two constants whose code strings match their names, each paired with a description; both
 * values are final and set only by the constructor.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

/**
 * 优惠商品类型
 */
public enum PromoItemType {

    TEMP_ITEM("TEMP_ITEM", "临时菜"),
    CHANGE_PRICE_ITEM("CHANGE_PRICE_ITEM", "改价菜"),
    ;

    private final String code;

    private final String desc;

    PromoItemType(String code, String desc) {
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
