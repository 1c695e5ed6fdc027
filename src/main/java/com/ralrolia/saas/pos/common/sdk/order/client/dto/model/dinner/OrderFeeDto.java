/*
 * Holds the fee totals of an order as nullable Long amounts: total, shortfall, after-discount,
 * paid, received, promotion, deposit, and extra-fee total and promotion. Every field starts as
 * null, and the class has no constructor, so each amount must be set one by one. Nothing here
 * computes or checks one amount from another; callers must keep them consistent.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

/**
 * The accessors are hand-written instead of generated by Lombok, and each one simply reads or
 * writes its field.
 */
public class OrderFeeDto {

    /**
     * 总金额
     */
    private Long totalFee;
    /**
     * 少收
     */
    private Long mantissaFee;

    /**
     * The amount left after discounts is stored as given here and is never derived from totalFee
     * or promoFee.
     */
    private Long afterDiscountFee;
    /**
     * 实付
     */
    private Long actualFee;
    /**
     * 实收
     */
    private Long actualReceive;

    /**
     * 优惠金额
     */
    private Long promoFee;
    /**
     * 押金
     */
    private Long depositFee;
    /**
     * 额外费用金额
     */
    private Long extraTotalFee;

    /**
     * 额外费用优惠金额
     */
    private Long extraPromoFee;

    /**
     * The getters return the boxed Long, which may be null, so unboxing it to long throws unless
     * it was set first.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    /**
     * The setters store the value with no check, so null, zero or negative amounts are all
     * accepted.
     */
    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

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

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }
}
