/*
 * Pairs one cart item id with a give quantity. SetManualDiscountRequest holds a list of these in
 * itemList, giving one quantity per item instead of one shared value.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto;

import java.math.BigDecimal;

public class ManualDiscountsItemDTO {

    private String cartItemId;

    private BigDecimal giveItemNum;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public BigDecimal getGiveItemNum() {
        return giveItemNum;
    }

    public void setGiveItemNum(BigDecimal giveItemNum) {
        this.giveItemNum = giveItemNum;
    }
}
