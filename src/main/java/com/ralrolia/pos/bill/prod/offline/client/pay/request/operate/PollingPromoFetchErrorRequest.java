/*
 * Carries an order id and a pay-detail id through hand-written accessors, while Lombok supplies
 * only a toString that prints BaseRequest's part first.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class PollingPromoFetchErrorRequest extends BaseRequest {

    private String orderId;
    private String payDetailId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }
}
