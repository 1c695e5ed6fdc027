/*
 * Carries the order make mode to set on the cart's order, as an unchecked string added to the
 * CartBaseRequest fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartUpdateOrderMakeModeRequest extends CartBaseRequest {

    /**
     * 订单制作模式
     */
    private String orderMakeMode;

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }
}
