/*
 * Points a refund at one payment detail by its id and the order it belongs to; both strings start
 * null and are stored as given.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

public class RefundPayDetailDTO {
    /*
    支付明细id
     */
    private String payDetailId;

    /*
    原始单据order_id
     */
    private String orderId;

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
