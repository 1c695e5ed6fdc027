/*
 * Overrides the base order-type accessors to use this class's own field, so base-typed callers see
 * the value set here.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SetOrderTypeRequest extends CartBaseRequest {

    private String orderType;

    @Override
    public String getOrderType() {
        return orderType;
    }

    @Override
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
