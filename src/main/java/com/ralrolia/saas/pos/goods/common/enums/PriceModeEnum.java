/*
 * Pricing modes, namely free, fixed, by weight and by count, each a string code with a
 * description. No code lookup is defined here.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum PriceModeEnum {

    FREE("FREE", "免费"),
    FIXED("FIXED", "固定计价"),
    WEIGHT("WEIGHT", "按称重菜品数量计价"),
    COUNT("COUNT", "按菜品数量计价")
    ;

    private final String code;

    private final String desc;

    PriceModeEnum(String code, String desc) {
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
