/*
 * Marks whether a save is an insert or an update. Each carries a code string equal to the constant
 * name and a description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 保存类型
 */
public enum SaveTypeEnum {
    INSERT("INSERT", "新增"),
    UPDATE("UPDATE", "更新");

    private final String code;

    private final String desc;

    SaveTypeEnum(String code, String desc) {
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
