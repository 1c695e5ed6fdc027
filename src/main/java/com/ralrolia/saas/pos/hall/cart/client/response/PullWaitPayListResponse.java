/*
 * Returns the carts still waiting for payment, each as a full CartCompleteInfo; the list is null
 * rather than empty until a setter fills it.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import java.util.List;

/**
 * 拉取待支付订单列表
 *
 */
public class PullWaitPayListResponse {
    /**
     * 待支付购物车列表
     */
    private List<CartCompleteInfo> cartCompleteInfoList;

    public List<CartCompleteInfo> getCartCompleteInfoList() {
        return cartCompleteInfoList;
    }

    public void setCartCompleteInfoList(List<CartCompleteInfo> cartCompleteInfoList) {
        this.cartCompleteInfoList = cartCompleteInfoList;
    }
}
