/*
 * Holds the data for a table operation: a join-table request, a merge-order request, an order id
 * and the cart action type. Callers choose which request fields to fill, and the action type tells
 * consumers how to read them.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import com.ralrolia.saas.pos.hall.cart.conf.CartActionType;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.JoinTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.MergeOrderRequest;

public class TableOperateDTO extends BaseDTO {
    private JoinTableRequest joinTableRequest;
    private MergeOrderRequest mergeOrderRequest;
    private String orderId;
    /**
     * Nothing here ties the action type to the request fields that are set. Both requests may be
     * null, or both may be filled, unless callers keep them consistent.
     */
    private CartActionType cartActionType;

    public JoinTableRequest getJoinTableRequest() {
        return joinTableRequest;
    }

    public void setJoinTableRequest(JoinTableRequest joinTableRequest) {
        this.joinTableRequest = joinTableRequest;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CartActionType getCartActionType() {
        return cartActionType;
    }

    public void setCartActionType(CartActionType cartActionType) {
        this.cartActionType = cartActionType;
    }

    public MergeOrderRequest getMergeOrderRequest() {
        return mergeOrderRequest;
    }

    public void setMergeOrderRequest(MergeOrderRequest mergeOrderRequest) {
        this.mergeOrderRequest = mergeOrderRequest;
    }
}
