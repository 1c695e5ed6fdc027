/*
 * Pairs one cart item id with an expedited state. It serves as an element type of
 * BatchSetOrExpeditedRequest's expeditedItems list, with plain getters and setters.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

public class ExpeditedItemRequest {

    /**
     * 购物车itemId
     */
    private String cartItemId;

    /**
     * 加急状态
     */
    private String expeditedState;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getExpeditedState() {
        return expeditedState;
    }

    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }

}
