/*
 * Carries two no-card strings for a cart request, the new one and the original one. Both are null
 * until set, and this class neither compares nor validates them.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @description: 购物车no-card请求参数
 **/
public class CartModifyNoCardRequest extends CartBaseRequest {

    private String newNoCard;

    private String originalNoCard;

    public String getNewNoCard() {
        return newNoCard;
    }

    public void setNewNoCard(String newNoCard) {
        this.newNoCard = newNoCard;
    }

    public String getOriginalNoCard() {
        return originalNoCard;
    }

    public void setOriginalNoCard(String originalNoCard) {
        this.originalNoCard = originalNoCard;
    }
}
