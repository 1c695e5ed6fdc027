/*
 * Pairs a POS order id with its takeout order id for one child order listed in a takeaway confirm
 * request. Unlike the request types, it does not extend BaseRequest.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

public class TakeAwayConfirmChildOrderInfo {
    private String orderId;

    private String takeoutOrderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTakeoutOrderId() {
        return takeoutOrderId;
    }

    public void setTakeoutOrderId(String takeoutOrderId) {
        this.takeoutOrderId = takeoutOrderId;
    }
}
