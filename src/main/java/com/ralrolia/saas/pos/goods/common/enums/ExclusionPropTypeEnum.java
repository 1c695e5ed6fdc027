/*
 * Lists the property kinds that can be mutually exclusive (spec, practice and side), each with a
 * code equal to its name and a description.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 互斥属性类型
 */
public enum ExclusionPropTypeEnum {

    SPEC("SPEC", "规格"),
    PRACTICE("PRACTICE", "做法"),
    SIDE("SIDE", "加料"),
    ;

    private final String code;

    private final String desc;

    ExclusionPropTypeEnum(String code, String desc) {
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
