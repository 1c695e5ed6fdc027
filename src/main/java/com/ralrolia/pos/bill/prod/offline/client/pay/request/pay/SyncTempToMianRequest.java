/*
 * Carries an order id and a forceSyn switch for a sync call, with toString printing both after the
 * parent's text.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SyncTempToMianRequest extends BaseRequest {

    private String orderId;

    /**
     * 是否强制同步
     */
    private boolean forceSyn;

    @Override
    public String toString() {
        return "SyncTempToMianRequest(super=" + super.toString() + ", orderId=" + getOrderId() + ", forceSyn=" + isForceSyn() + ")";
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * forceSyn is a primitive boolean, so a request whose caller never sets it carries false,
     * never null.
     */
    public boolean isForceSyn() {
        return forceSyn;
    }

    public void setForceSyn(boolean forceSyn) {
        this.forceSyn = forceSyn;
    }
}
