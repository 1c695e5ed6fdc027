/*
 * Lists item operation sources with a code and a description; ALL, covering every source, is the
 * only constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 * 操作菜品来源
 */
public enum OperateItemSourceType {

    ALL("ALL", "全部"),
    ;

    private final String code;

    private final String desc;

    OperateItemSourceType(String code, String desc) {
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
