/*
 * Pairs a coupon id with a nullable verification count through plain accessors; without an equals
 * override, CouponRelationDTO's list comparison matches these only by instance.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

/**
 * 优惠券核销信息 没有使用代表该优惠券没有核销
 *
 */
public class CouponVerifyDTO {
    /**
     * 优惠券ID
     */
    private String couponId;
    /**
     * 核销次数
     */
    private Integer verificationCount;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public Integer getVerificationCount() {
        return verificationCount;
    }

    public void setVerificationCount(Integer verificationCount) {
        this.verificationCount = verificationCount;
    }
}
