/*
 * Enumerates the scenes in which an order can be locked; each constant pairs a code equal to its
 * own name with a description, read through getCode and getDesc.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

/**
 * 订单加锁场景枚举
 */
public enum LockSceneEnum {
    BILL_PAY("BILL_PAY", "收银台支付"),
    CART_OPT_ASSETS("CART_OPT_ASSETS", "购物车操作资产"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    ORDER_OPT("ORDER_OPT", "订单操作");

    private String code;
    private String desc;

    LockSceneEnum(String code, String desc) {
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
