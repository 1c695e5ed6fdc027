/*
 * Asks for prepayments on one order to be refunded: orderId picks the order, and each list item
 * names one prepayment and the fee to return for it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @Description: 预付费退款
 **/
public class OrderPrepaymentRefundRequest extends BaseRequest {
    private String orderId;
    /**
     * No default is assigned, so an unset list is null rather than empty.
     */
    private List<PrepaymentRefundItemRequest> prepaymentRefundItemList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PrepaymentRefundItemRequest> getPrepaymentRefundItemList() {
        return prepaymentRefundItemList;
    }

    public void setPrepaymentRefundItemList(List<PrepaymentRefundItemRequest> prepaymentRefundItemList) {
        this.prepaymentRefundItemList = prepaymentRefundItemList;
    }
}
