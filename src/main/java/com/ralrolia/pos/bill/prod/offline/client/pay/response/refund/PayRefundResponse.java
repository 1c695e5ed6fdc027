/*
 * Reports a refund as an order id, a pay id and a list of refund ids. Lombok supplies the getters
 * and toString, while the setters are written out and store values as passed.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.refund;

import lombok.Getter;
import lombok.ToString;

import java.util.List;

@ToString
public class PayRefundResponse {

    @Getter
    private String orderId;

    @Getter
    private String payId;

    @Getter
    private List<String> refundIds;

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setPayId(final String payId) {
        this.payId = payId;
    }

    public void setRefundIds(final List<String> refundIds) {
        this.refundIds = refundIds;
    }
}
