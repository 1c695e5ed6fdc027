/*
 * Enum with a single constant whose string code matches its name, paired with a display
 * description read through getters.
 */
package com.ralrolia.saas.pos.base.basic.enums;

/**
 * 授权单类型
 */
public enum GrantOrderTypeEnum {

    TEMPORARY("TEMPORARY", "临时授权"),
    ;

    private final String code;

    private final String desc;

    GrantOrderTypeEnum(String code, String desc) {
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
