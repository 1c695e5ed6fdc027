/*
 * Response holding one string flag, wasEmptyCart, which is null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

public class CheckEnterSelfVerifyResponse {

    private String wasEmptyCart;

    public String getWasEmptyCart() {
        return wasEmptyCart;
    }

    public void setWasEmptyCart(String wasEmptyCart) {
        this.wasEmptyCart = wasEmptyCart;
    }
}
