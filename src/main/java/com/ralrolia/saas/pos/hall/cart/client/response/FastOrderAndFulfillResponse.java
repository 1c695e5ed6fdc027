/*
 * Carries the result of a fast order-and-fulfil call back to the client: the refreshed cart and
 * the order that was produced. It also carries a flag for whether the cart is kept after ordering.
 * It is a plain mutable bean with no logic, so any field left unset reads as null.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * 快速下单及履约结果
 *
 */
public class FastOrderAndFulfillResponse {
    /**
     * 购物车最新数据
     */
    private CartCompleteInfo cartCompleteInfo;

    /**
     * 购物车下单后是否保持购物车标识
     */
    private String holdCartAfterOrderAndFulfillFlag;

    /**
     * 订单信息
     */
    private OrderInfo orderInfo;

    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

    public String getHoldCartAfterOrderAndFulfillFlag() {
        return holdCartAfterOrderAndFulfillFlag;
    }

    /**
     * The flag is a String rather than a boolean, so its allowed values are set by whoever fills
     * it, not checked here.
     */
    public void setHoldCartAfterOrderAndFulfillFlag(String holdCartAfterOrderAndFulfillFlag) {
        this.holdCartAfterOrderAndFulfillFlag = holdCartAfterOrderAndFulfillFlag;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
