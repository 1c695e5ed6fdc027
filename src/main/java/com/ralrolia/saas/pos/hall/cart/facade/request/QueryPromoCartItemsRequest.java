/*
 * Input for listing the cart items tied to one promotion detail, picked by promoId, within the
 * inherited cart context.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 查询优惠商品时
 *
 */
public class QueryPromoCartItemsRequest extends CartBaseRequest {

    /**
     * 优惠详情ID
     */
    private String promoId;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }
}
