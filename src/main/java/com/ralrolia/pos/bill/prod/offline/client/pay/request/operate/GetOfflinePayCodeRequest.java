/*
 * Holds three string identifiers (an order id, an order number and a pay-detail id), set one by
 * one on a no-argument instance and read back through plain getters.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class GetOfflinePayCodeRequest extends BaseRequest {

    private String orderId;

    private String orderNo;

    private String payDetailId;

    /**
     * No field is filled here, so each getter returns null until its setter is called.
     */
    public GetOfflinePayCodeRequest() {}

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayDetailId() {
        return payDetailId;
    }
}
