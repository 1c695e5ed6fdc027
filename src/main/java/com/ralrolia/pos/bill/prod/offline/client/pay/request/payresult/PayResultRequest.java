/*
 * Carries what is needed to look up a payment's outcome, on top of the fields inherited from
 * BaseRequest: the payment kind, the order number and the query id issued when the payment QR code
 * was created.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.payresult;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PayResultRequest extends BaseRequest {
    /**
     * 支付方式
     */
    private String payKind;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 支付二维码生成时生成的标识
     */
    private String queryId;

    @Override
    public String toString() {
        // Puts the superclass string first, so log output shows the inherited request fields
        // alongside these three values.
        return "PayResultRequest(super=" + super.toString() + ", payKind=" + getPayKind() + ", orderId=" + getOrderId() + ", queryId=" + getQueryId() + ")";
    }

    public String getPayKind() {
        return payKind;
    }

    public void setPayKind(String payKind) {
        this.payKind = payKind;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }
}
