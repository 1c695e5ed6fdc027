/*
 * Soft-delete flag values with readable descriptions: UN_DELETED maps to the integer 0 and DELETED
 * to 1, read through getValue.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 删除标识: 0-未删除, 1-已删除
 */
public enum DeletedEnum {

    UN_DELETED(0, "未删除"),
    DELETED(1, "已删除"),
    ;

    private final Integer value;
    private final String desc;

    DeletedEnum(Integer value, String desc) {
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
