/*
 * Result of a full-order refund pre-check: a flag for whether promotions or point deductions
 * apply, plus the payment information carried for the refund.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.FullOrderRefundPayInfo;

public class FullOrderRefundPreCheckResult {
    /**
     * 是否有优惠或积分抵扣
     */
    private Boolean hasPromOrPoint = Boolean.FALSE;
    /**
     * 支付信息
     */
    private FullOrderRefundPayInfo fullOrderRefundPayInfo;

    /**
     * Returns FALSE unless a setter ran, because the field starts as Boolean.FALSE; the setter
     * accepts null, so callers cannot rely on it being non-null.
     */
    public Boolean getHasPromOrPoint() {
        return hasPromOrPoint;
    }

    public void setHasPromOrPoint(Boolean hasPromOrPoint) {
        this.hasPromOrPoint = hasPromOrPoint;
    }

    public FullOrderRefundPayInfo getFullOrderRefundPayInfo() {
        return fullOrderRefundPayInfo;
    }

    public void setFullOrderRefundPayInfo(FullOrderRefundPayInfo fullOrderRefundPayInfo) {
        this.fullOrderRefundPayInfo = fullOrderRefundPayInfo;
    }
}
