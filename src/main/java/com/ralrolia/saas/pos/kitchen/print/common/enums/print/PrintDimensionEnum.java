/*
 * Three print dimensions, each with a lowercase code and a Chinese label; ReceiptTypeEnum assigns
 * one to every receipt kind.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

/**
 * 打印维度
 */
public enum PrintDimensionEnum {

    ORDER("order", "订单维度"),
    ORDER_ITEM("order_item", "订单菜品维度"),
    OTHER("other", "非订单维度"),
    ;

    private final String code;

    private final String desc;

    PrintDimensionEnum(String code, String desc) {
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
