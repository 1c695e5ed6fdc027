/*
 * Ways to lay out orders on screen, either per order or per batch. Each has a code string and a
 * description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 订单展示模式
 */
public enum OrderDisplayModelEnum {
    ORDER("ORDER", "按订单"),
    BATCH("BATCH", "按批次");

    private final String code;

    private final String desc;

    OrderDisplayModelEnum(String code, String desc) {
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
