/*
 * Price types, namely free, original and custom, each with a code and a description. getByCode
 * resolves a code string.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum PriceTypeEnum {
    FREE("FREE", "免费"),
    ORIGIN("ORIGIN", "原价"),
    CUSTOM("CUSTOM", "自定义价"),

    ;

    private final String code;

    private final String desc;

    PriceTypeEnum(String code, String desc) {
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
     * String.equals returns false for a null argument, so a null code goes through the whole loop
     * and returns null without throwing.
     */
    public static PriceTypeEnum getByCode(String code) {
        for (PriceTypeEnum item : values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
