/*
 * Holds the self-service coupon verification settings: whether verification is on, whether
 * authorised payment is on, and the authorised payment amount. All three are plain strings that
 * the accessors store and return unchecked, so null or any text passes through.
 */
package com.ralrolia.business.setting.dto.coupon;

public class SelfVerifyCouponDto {

    /**
     * 自助核销验券
     */
    private String selfCouponPay;

    /**
     * 开启授权付款
     */
    private String selfCouponPayAuth;

    /**
     * 授权付款金额
     */
    private String selfCouponPayNum;


    public String getSelfCouponPay() {
        return selfCouponPay;
    }

    public void setSelfCouponPay(String selfCouponPay) {
        this.selfCouponPay = selfCouponPay;
    }

    public String getSelfCouponPayAuth() {
        return selfCouponPayAuth;
    }

    public void setSelfCouponPayAuth(String selfCouponPayAuth) {
        this.selfCouponPayAuth = selfCouponPayAuth;
    }

    /**
     * The amount is a String. Nothing here parses it or checks its range, so callers must convert
     * and validate it.
     */
    public String getSelfCouponPayNum() {
        return selfCouponPayNum;
    }

    public void setSelfCouponPayNum(String selfCouponPayNum) {
        this.selfCouponPayNum = selfCouponPayNum;
    }
}
