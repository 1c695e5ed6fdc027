/*
 * Plain holder linking an order id to two attach-fee ids, all strings with plain getters and
 * setters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.attachfee;

import io.protostuff.Tag;

public class PosOrderAttachFeeSourceDTO {

    /**
     * 订单ID
     */
    @Tag(1001)
    private String orderId;

    private String attachFeeId;

    private String orderAttachFeeId;

    /** Getters and Setters */

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public String getOrderAttachFeeId() {
        return orderAttachFeeId;
    }

    public void setOrderAttachFeeId(String orderAttachFeeId) {
        this.orderAttachFeeId = orderAttachFeeId;
    }

    /**
     * Renders, for example, PosOrderAttachFeeSourceDTO{orderId='O1', attachFeeId='null',
     * orderAttachFeeId='F2'}, where a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "PosOrderAttachFeeSourceDTO{" +
                "orderId='" + orderId + '\'' +
                ", attachFeeId='" + attachFeeId + '\'' +
                ", orderAttachFeeId='" + orderAttachFeeId + '\'' +
                '}';
    }
}
