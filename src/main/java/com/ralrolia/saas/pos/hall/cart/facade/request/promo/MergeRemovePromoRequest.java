/*
 * Wraps a MergeOrderRequest from the order client so it travels with the cart fields inherited
 * from CartBaseRequest. The wrapped request is held by reference and stays null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeOrderRequest;

public class MergeRemovePromoRequest extends CartBaseRequest {

    private MergeOrderRequest mergeOrderRequest;

    public MergeOrderRequest getMergeOrderRequest() {
        return mergeOrderRequest;
    }

    public void setMergeOrderRequest(MergeOrderRequest mergeOrderRequest) {
        this.mergeOrderRequest = mergeOrderRequest;
    }
}
