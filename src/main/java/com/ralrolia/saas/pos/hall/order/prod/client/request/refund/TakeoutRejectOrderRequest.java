/*
 * Holds an order id and a list of per-payment refund amounts for rejecting a takeout order. Its
 * fields match TakeoutCancelOrderRequest.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TakeoutRejectOrderRequest extends BaseRequest {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 退款金额明细
     */
    private List<PayRefundDTO> payRefundList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PayRefundDTO> getPayRefundList() {
        return payRefundList;
    }

    /**
     * No default is assigned, so the list stays null until this setter is called.
     */
    public void setPayRefundList(List<PayRefundDTO> payRefundList) {
        this.payRefundList = payRefundList;
    }
}
