/*
 * Carries one cart line to check: its cartItemId, a BigDecimal quantity and a price change held as
 * a string. All three fields start null and are set only through the setters.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import java.math.BigDecimal;

public class CheckItemInfo {

    private String cartItemId;

    private BigDecimal itemNum;

    private String changePriceStr;

    public String getChangePriceStr() {
        return changePriceStr;
    }

    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }
}
