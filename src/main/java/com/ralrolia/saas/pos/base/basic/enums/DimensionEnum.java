/*
 * Enum whose three constants each pair a string code, identical to the constant's name, with a
 * display description, both read through getters.
 */
package com.ralrolia.saas.pos.base.basic.enums;

/**
 * 强制登出的维度
 */
public enum DimensionEnum {

    ACCOUNT("ACCOUNT", "账号"),
    SHOP("SHOP", "门店"),
    SUBSTITUTE_ACCOUNT("SUBSTITUTE_ACCOUNT", "代交班账号"),
    ;

    private final String code;

    private final String desc;

    DimensionEnum(String code, String desc) {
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
