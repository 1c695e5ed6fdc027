/*
 * Carries a cart id and a whole-pack flag as plain strings; neither is checked or parsed here, so
 * any flag encoding is up to the code that reads it.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SetWholePackRequest extends CartBaseRequest {

    private String cartId;

    private String wholePackFlag;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getWholePackFlag() {
        return wholePackFlag;
    }

    public void setWholePackFlag(String wholePackFlag) {
        this.wholePackFlag = wholePackFlag;
    }
}
