/*
 * Request carrying the amounts for computing an order's rounding fee: the total, promotion, scrap,
 * point and third-party coupon amounts, plus the order id, a prepayment amount and a cancel flag.
 * Every amount is a nullable Long, and the class itself does no arithmetic or checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.compute;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 取整小数点计算请求
 */
public class MantissaFeeComputeRequest extends BaseRequest {

    @Deprecated
    private Long orderBeforeMantissaFee;

    /**
     * Long wrappers stay null when unset, so unboxing one in arithmetic throws
     * NullPointerException unless the caller checks for null first.
     */
    private Long totalFee;

    /**
     * 优惠相关的
     */
    private Long promoFee;

    /**
     * 报损相关的费用
     */
    private Long scrapFee;

    /**
     * 积分抵扣金额
     */
    private Long pointFee;
    /**
     * 取消订单标记
     */
    private String cancelFlag;

    /***********************取整相关需要的参数**************************/
    /**
     * 待取整的订单ID
     */
    private String orderId;
    /**
     * 预结账金额
     */
    private Long prepaymentFee;


    /***********************三方券分摊金额请求**************************/
    /**
     * 三方优惠券优惠金额
     */
    private Long thirdCouponPromoFee;

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getScrapFee() {
        return scrapFee;
    }

    public void setScrapFee(Long scrapFee) {
        this.scrapFee = scrapFee;
    }

    public Long getPointFee() {
        return pointFee;
    }

    public void setPointFee(Long pointFee) {
        this.pointFee = pointFee;
    }

    public Long getOrderBeforeMantissaFee() {
        return orderBeforeMantissaFee;
    }

    public void setOrderBeforeMantissaFee(Long orderBeforeMantissaFee) {
        this.orderBeforeMantissaFee = orderBeforeMantissaFee;
    }

    public String getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public Long getThirdCouponPromoFee() {
        return thirdCouponPromoFee;
    }

    public void setThirdCouponPromoFee(Long thirdCouponPromoFee) {
        this.thirdCouponPromoFee = thirdCouponPromoFee;
    }

    @Override
    public String toString() {
        // Builds a one-line summary and appends super.toString() after the closing brace, giving
        // for example MantissaFeeComputeRequest{totalFee=100, promoFee=null, ...} followed by the
        // parent's text. Every field except prepaymentFee is listed, and the null ones print as
        // null.
        return "MantissaFeeComputeRequest{" +
                "totalFee=" + totalFee +
                ", promoFee=" + promoFee +
                ", scrapFee=" + scrapFee +
                ", pointFee=" + pointFee +
                ", orderBeforeMantissaFee=" + orderBeforeMantissaFee +
                ", cancelFlag='" + cancelFlag + '\'' +
                ", orderId='" + orderId + '\'' +
                ", thirdCouponPromoFee='" + thirdCouponPromoFee + '\'' +
                "} " + super.toString();
    }
}
