/*
 * Lists bundle-sale identities, each with a code equal to its name and a description; main dish is
 * the only one.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 搭售身份
 */
public enum BundleSaleIdentityEnum {

    MAIN_DISH("MAIN_DISH", "主菜"),
    ;

    private final String code;

    private final String desc;

    BundleSaleIdentityEnum(String code, String desc) {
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
