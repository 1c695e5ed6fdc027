/*
 * Gives one ticket's line in a checkout: its id and code, how much is refunded, how much is
 * carried over, and whether the refund is paid in cash. The pre-check request and the checkout
 * request in this package both hold lists of these.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketCheckoutDetailInfo {

    /**
     * The id is kept beside the code with no check that they belong to the same ticket.
     */
    private String eticketId;

    /**
     * 押金券码
     */
    private String eticketCode;

    /**
     * 退款金额
     */
    private Long refundFee;

    /**
     * 结转金额
     */
    private Long carryOverFee;

    /**
     * 是否现金退款
     */
    private Boolean refundCash;

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }

    /**
     * The fee fields are Long wrappers, so null (not set) is distinct from zero.
     */
    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public Long getCarryOverFee() {
        return carryOverFee;
    }

    public void setCarryOverFee(Long carryOverFee) {
        this.carryOverFee = carryOverFee;
    }

    /**
     * This is a Boolean wrapper, so it can be true, false or null. Callers reading it as a
     * primitive must handle null.
     */
    public Boolean getRefundCash() {
        return refundCash;
    }

    public void setRefundCash(Boolean refundCash) {
        this.refundCash = refundCash;
    }
}
