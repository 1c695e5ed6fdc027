/*
 * Reports the deduction amount twice: as a Long in pointFee and as display text in pointFeeStr.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class CartCalculateUseAmountResponse {

    /**
     * 抵扣金额
     */
    private Long pointFee;

    /**
     * Set apart from pointFee; setting one never updates the other, so producers must fill both.
     */
    private String pointFeeStr;


    public Long getPointFee() {
        return pointFee;
    }

    public void setPointFee(Long pointFee) {
        this.pointFee = pointFee;
    }

    public String getPointFeeStr() {
        return pointFeeStr;
    }

    public void setPointFeeStr(String pointFeeStr) {
        this.pointFeeStr = pointFeeStr;
    }
}
