/*
 * Describes how points convert to a deduction: a consumption amount paired with the deductible
 * points, plus a flag for sharing with coupons. The class only stores these values and computes no
 * ratio.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

/**
 * 积分扣减规则
 * 
 *
 */
public class PointDeductionRuleDTO {
    /**
     * 消费金额
     */
    private Long    consumeMoney;
    /**
     * 可抵扣积分
     */
    private Long    deductedPoint;

    /**
     * 积分是否随优惠券同享
     */
    private Boolean withCoupon;

    /**
     * Boolean wrapper, so null is possible as well as true and false.
     */
    public Boolean getWithCoupon() {
        return withCoupon;
    }

    public void setWithCoupon(Boolean withCoupon) {
        this.withCoupon = withCoupon;
    }

    public Long getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(Long consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public Long getDeductedPoint() {
        return deductedPoint;
    }

    public void setDeductedPoint(Long deductedPoint) {
        this.deductedPoint = deductedPoint;
    }
}
