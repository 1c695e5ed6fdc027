/*
 * Asks for a cart by its id, with an optional flag to force fetching the latest data.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class FetchCartRequest extends CartBaseRequest {

    /**
     * 传入购物车id，根据购物车id获取数据
     */
    private String cartId;

    /**
     * 是否强制拉取最新数据
     */
    private Boolean forceFetch;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * This is a boxed Boolean, so it can be null as well as true or false. Unboxing it without a
     * null check throws a NullPointerException.
     */
    public Boolean getForceFetch() {
        return forceFetch;
    }

    public void setForceFetch(Boolean forceFetch) {
        this.forceFetch = forceFetch;
    }
}
