/*
 * Lists property types with a code equal to the constant name and a description; practice is the
 * only one.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 属性类型
 */
public enum PropTypeEnum {

    PRACTICE("PRACTICE", "做法"),
    ;

    private final String code;

    private final String desc;

    PropTypeEnum(String code, String desc) {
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
