/*
 * Identifies the product that created an order. Its single constant, KAPOS_ORDER, also carries "1"
 * as the product fragment that getOrderNoCode supplies for order numbers.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.AssertUtil;

/**
 * 店铺创建订单时，标识来源KAPOS等
 *
 */
public enum OrderProductEnum {
    KAPOS_ORDER("KAPOS_ORDER", "KAPOS点餐", "1");

    /**
     * 产品code
     */
    private String code;
    private String desc;
    /**
     * 产品标识，用于订单号
     */
    private String orderNoCode;

    OrderProductEnum(String code, String desc, String orderNoCode) {
        this.code = code;
        this.desc = desc;
        this.orderNoCode = orderNoCode;
    }

    /**
     * Blank input is checked with AssertUtil.notBlank rather than answered with null, unlike most
     * lookups here. A non-blank code that matches nothing still returns null.
     */
    public static OrderProductEnum getByCode(String code) {
        AssertUtil.notBlank(code, "OrderProductEnum.getByCode param is null");

        for (OrderProductEnum ope : OrderProductEnum.values()) {
            if (ope.getCode().equals(code)) {
                return ope;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrderNoCode() {
        return orderNoCode;
    }
}
