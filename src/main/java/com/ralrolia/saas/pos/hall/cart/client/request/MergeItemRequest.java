/*
 * Carries a request to merge cart items, naming one item by id.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import io.protostuff.Tag;

/**
 * @ClassName: MergeItemRequest
 * @Description: 菜品合并
 */
public class MergeItemRequest extends CartBaseRequest {

    /**
     * Protostuff serializes this field under tag 1001; keep the number stable.
     */
    @Tag(value = 1001)
    private String cartItemId;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

}
