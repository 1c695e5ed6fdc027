/*
 * Names the keys for an order log's extra entries: asynchronous asset revocation info, the source
 * an order was pulled from, and the time it reached the POS. Each code equals its constant name,
 * and no lookup from code is provided.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

public enum OrderLogExtKeyEnum {
    ASYNC_REMOVE_PROMO("ASYNC_REMOVE_PROMO", "异步撤销资产的相关信息"),
    PULL_ORDER_SOURCE("PULL_ORDER_SOURCE", "订单拉单来源KEY"),
    PULL_ORDER_TIME("PULL_ORDER_TIME", "订单拉到POS的时间"),
    ;
    private String code;
    private String desc;

    OrderLogExtKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }
}
