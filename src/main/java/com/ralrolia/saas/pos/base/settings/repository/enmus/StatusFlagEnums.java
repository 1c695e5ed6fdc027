/*
 * Enum with one constant pairing a boxed Integer value of 1 with a description; getValue returns
 * that Integer object.
 */
package com.ralrolia.saas.pos.base.settings.repository.enmus;

/**
 * 数据状态
 */
public enum StatusFlagEnums {

    STAT_ENABLE(1, "有效"),
    ;

    private final Integer value;

    private final String desc;

    StatusFlagEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
