/*
 * Enumerates the extension keys for deposit e-ticket data, covering payment method, time, mode and
 * status, checkout flow, rebinding, outside id, remark, cash-refund support and collected amounts.
 * Each constant carries a string code and a Chinese description, both read through getters and
 * replaced through setters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

public enum DepositEticketExtKey {

    PAY_METHOD_NAME("PAY_METHOD_NAME", "订金支付方式"),

    PAY_TIME("PAY_TIME", "订金支付时间"),

    BIND_FAIL_REASON("BIND_FAIL_REASON", "绑定失败原因"),

    DEPOSIT_ORDER_NO("DEPOSIT_ORDER_NO", "订金单号"),

    DEPOSIT_ORDER_NO_VIEW("DEPOSIT_ORDER_NO_VIEW", "订金单号显示字符串"),
    PAY_MODE("PAY_MODE", "订金支付模式"),
    CHECKOUT_FLOW("CHECKOUT_FLOW", "订金结账流水"),
    CHANGE_BIND_SIGN("CHANGE_BIND_SIGN", "换绑标记"),

    CHANGE_BIND_TARGET_ORDER("CHANGE_BIND_TARGET_ORDER", "换绑订单ID"),
    OUT_BIZ_ID("OUT_BIZ_ID", "订金订单外部唯一标识"),
    
    PAY_STATUS("PAY_STATUS", "订金支付状态"),
    
    REMARK("REMARK", "订金备注"),
    
    PAY_METHOD("PAY_METHOD", "paas支付方式"),
    
    REFUND_CASH("REFUND_CASH", "是否支持现金退款"),
    
    NOT_SUPPORT_REFUND_CASH_REASON("NOT_SUPPORT_REFUND_CASH_REASON", "不支持现金退款原因"),
    
    /**
     * These three keys hold amounts fixed when the deposit was collected: what the shop received,
     * what the customer paid, and the platform discount.
     */
    SHOP_ACTUAL_AMOUNT("SHOP_ACTUAL_AMOUNT", "订金收取时的商户实收金额"),

    PAY_REAL_AMOUNT("PAY_REAL_AMOUNT", "订金收取时的顾客实付金额"),

    PLATFORM_AMOUNT("PLATFORM_AMOUNT", "订金收取时的平台优惠金额"),

    ;

    /**
     * 编码
     */
    private String code;
    /**
     * 描述
     */
    private String desc;

    DepositEticketExtKey(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
