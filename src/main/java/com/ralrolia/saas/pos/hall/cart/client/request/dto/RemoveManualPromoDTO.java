/*
 * Names one manual promotion to remove by a cart item id and a promotion detail id. Both are
 * Strings that stay null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

public class RemoveManualPromoDTO {

    private String cartItemId;

    /**
     * Plain field, and nothing here ties its value to cartItemId.
     */
    private String promoDetailId;

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }
}
