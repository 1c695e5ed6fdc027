/*
 * Holds the inputs for validating member price use: a pre-check print switch, an erpModeId and a
 * cart id.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class UseMemberPriceValidateRequest extends CartBaseRequest {
    /**
     * Primitive boolean, so it is false unless a caller sets it to true.
     */
    private boolean printPreCheck;
    private String erpModeId;
    private String cartId;

    public boolean isPrintPreCheck() {
        return printPreCheck;
    }

    public void setPrintPreCheck(boolean printPreCheck) {
        this.printPreCheck = printPreCheck;
    }

    public String getErpModeId() {
        return erpModeId;
    }

    public void setErpModeId(String erpModeId) {
        this.erpModeId = erpModeId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
