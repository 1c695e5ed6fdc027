/*
 * Names the two display sort orders by order creation time, ascending or descending, and each code
 * equals its constant name.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 展示排序类型
 */
public enum OrderDisplaySortEnum {

    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "下单时间正序"),
    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC", "下单时间倒序");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OrderDisplaySortEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for any code other than the two exact strings, including null and lowercase
     * forms such as "order_create_time_asc", so callers need their own default order.
     */
    public static OrderDisplaySortEnum getByCode(String code) {
        for (OrderDisplaySortEnum orderDisplaySortEnum : OrderDisplaySortEnum.values()) {
            if (orderDisplaySortEnum.code.equals(code)) {
                return orderDisplaySortEnum;
            }
        }
        return null;
    }
}
