/*
 * Enumerates the value kinds an entity field can take, each with a fixed int code from 1 to 7.
 */
package com.ralrolia.saas.pos.component.orm.utils;

/**
 * 实体字段的取值类型，决定从ResultSet读取字段的方式
 */
public enum FieldTypeEnum {
    STRING(1),
    INT(2),
    LONG(3),
    BIGDECIMAL(4),
    BOOLEAN(5),
    BYTES(6),
    DATE(7)
    ;

    private final int code;

    FieldTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
