/*
 * Lists ways to split items, each with a code and a description; splitting by item is the only one
 * defined.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 * 拆菜类型
 */
public enum SplitItemTypeEnum {

    ITEM("ITEM", "按菜品拆分"),
    ;

    private final String code;

    private final String desc;

    SplitItemTypeEnum(String code, String desc) {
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
