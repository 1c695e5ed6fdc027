/*
 * Links one cart item identifier to that item's list of promotion details.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.util.List;

public class CartItemWithPromoInfo {

    /**
     * Both fields are package-private, so classes in this package can read and write them
     * directly, bypassing the accessors.
     */
    String cartItemId;
    List<CartPromoDetailDTO> cartPromoDetailDTOS;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public List<CartPromoDetailDTO> getCartPromoDetailDTOS() {
        return cartPromoDetailDTOS;
    }

    public void setCartPromoDetailDTOS(List<CartPromoDetailDTO> cartPromoDetailDTOS) {
        this.cartPromoDetailDTOS = cartPromoDetailDTOS;
    }
}
