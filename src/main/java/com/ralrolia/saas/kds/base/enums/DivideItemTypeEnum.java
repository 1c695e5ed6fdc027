/*
 * Split-dish kinds on the kitchen display: a split parent entry and a split single item. Each has
 * a code string equal to its name and a description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 分菜类型
 */
public enum DivideItemTypeEnum {
    DIVIDE_PARENT("DIVIDE_PARENT", "分菜父项"),
    DIVIDE_SINGLE("DIVIDE_SINGLE", "分菜单品");

    private final String code;

    private final String desc;

    DivideItemTypeEnum(String code, String desc) {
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
