/*
 * Carries a single no-card string for a cart request. It has no default, so it is null until
 * setNoCard is called.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @description: 购物车no-card请求参数
 **/
public class CartAddNoCardRequest extends CartBaseRequest {

    private String noCard;

    public String getNoCard() {
        return noCard;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }
}
