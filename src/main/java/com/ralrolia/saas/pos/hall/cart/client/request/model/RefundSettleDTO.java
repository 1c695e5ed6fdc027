/*
 * Carries the fee figures of a refund settlement as plain mutable fields with hand-written
 * accessors that store and return values unchanged, with no checks or derived totals.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

public class RefundSettleDTO {

    /**
     * Every fee is a boxed Long, so a field that was never set reads as null rather than zero, and
     * callers doing arithmetic must handle that.
     */
    private Long totalFee;

    private Long afterDiscountFee;

    private Long receivableFee;

    private Long promoFee;

    private Long mantissaFee;

    private Long exemptFee;

    private Long pointFee;

    /**
     * Getters and setters do no validation, so negative or mismatched amounts pass through as
     * given.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public Long getReceivableFee() {
        return receivableFee;
    }

    public void setReceivableFee(Long receivableFee) {
        this.receivableFee = receivableFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public Long getExemptFee() {
        return exemptFee;
    }

    public void setExemptFee(Long exemptFee) {
        this.exemptFee = exemptFee;
    }

    public Long getPointFee() {
        return pointFee;
    }

    public void setPointFee(Long pointFee) {
        this.pointFee = pointFee;
    }
}
