/*
 * Enumerates fulfilment action types, from placing an order through payment, acceptance and
 * delayed fulfilment; each constant stores a code equal to its own name and a Chinese description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

/**
 * 履约行为类型
 */
public enum FulfillActionType {
    ORDER("ORDER", "下单"),

    PAY_SUCCESS("PAY_SUCCESS", "订单支付成功"),

    ACCEPT_ORDER("ACCEPT_ORDER", "接单"),

    DELAY_FULFILL("DELAY_FULFILL", "延迟履约"),

    DELAY_FULFILL_MAKE_NOW("DELAY_FULFILL_MAKE_NOW", "延迟履约立即执行");

    /**
     * Set once by the constructor and read through getCode; no setter exists.
     */
    private String code;

    private String desc;

    FulfillActionType(String code, String desc) {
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
