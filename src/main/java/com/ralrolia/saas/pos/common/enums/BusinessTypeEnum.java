/*
 * Three business types, each with a code equal to its constant name plus a description. No lookup
 * by code is provided here.
 */
package com.ralrolia.saas.pos.common.enums;

public enum BusinessTypeEnum {

    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD","轻快餐"),

    DINNER("DINNER","正餐"),

    TEA_DRINK("TEA_DRINK","茶饮"),
    ;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private final String code;

    private final String desc;

    BusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
