/*
 * Adds one string flag to the inherited cart context; it starts null, and callers set it to Y when
 * the state query comes from order control.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartStateQueryRequest extends CartBaseRequest {
    public CartStateQueryRequest(CartBaseRequest cartBaseRequest) {

    }

    /**
     * No-argument constructor leaves the flag null.
     */
    public CartStateQueryRequest() {

    }

    /**
     * 是否从订单管控调用标识 默认值不是 传'Y'代表订单从订单管控调用
     */
    private String fromOrderCenterFlag;

    public String getFromOrderCenterFlag() {
        return fromOrderCenterFlag;
    }

    public void setFromOrderCenterFlag(String fromOrderCenterFlag) {
        this.fromOrderCenterFlag = fromOrderCenterFlag;
    }
}
