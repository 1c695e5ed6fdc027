/*
 * Lists the scenes in which an order is cancelled or rejected, with final code and description
 * fields and no lookup from code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * <pre>
 * 描述： 取消、拒绝订单场景
 * </pre>
 */
public enum OrderAbolishSceneEnum {

    /**
     * The three QR-specific scenes are deprecated; ORDER_CANCEL and ORDER_REJECT are the only
     * constants left undeprecated.
     */
    @Deprecated
    QR_PRE_PAY_ORDER_CANCEL("QR_PRE_PAY_ORDER_CANCEL", "扫码先付取消订单"),
    @Deprecated
    QR_PRE_PAY_ORDER_REJECT("QR_PRE_PAY_ORDER_REJECT", "扫码先付拒绝订单"),
    @Deprecated
    QR_AFTER_PAY_ORDER_REJECT("QR_AFTER_PAY_ORDER_REJECT", "扫码后付拒绝订单"),
    ORDER_CANCEL("ORDER_CANCEL", "取消订单"),
    ORDER_REJECT("ORDER_REJECT", "拒绝订单");

    private final String code;

    private final String desc;

    OrderAbolishSceneEnum(String code, String desc) {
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
