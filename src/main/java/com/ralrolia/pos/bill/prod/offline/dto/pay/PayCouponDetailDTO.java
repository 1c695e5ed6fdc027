/*
 * Records one coupon's outcome in a payment: ids from several sources, type and status codes, the
 * amounts involved, and a result code with its description. It is a Serializable bean whose
 * accessors store and return values unchanged, and no amount is computed from another here. It
 * keeps Object's equals and hashCode, so lists of these compare by instance.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.io.Serializable;

/**
 * 优惠券支付详细信息
 *
 */
public class PayCouponDetailDTO implements Serializable {

    /**
     * saas核销bizId
     */
    private String bizId;

    /**
     * 美团云券核销bizId
     */
    private String cloudCouponBizId;
    /**
     * 券id
     */
    private String couponId;

    /**
     * saas券id
     */
    private String saasCouponId;
    /**
     * 优惠券类型 "S_VIRT":"saas虚拟券类型", "C_EX":"门店自建实物券或兑换码","O_PHYSI":"多客实物券", "PHYSI":"实物券类型","S_REAL":"saas真实券类型"
     */
    private String couponType;

    /**
     * 美团核销号码
     */
    private String saasVerifyId;

    /**
     * 优惠券状态 value: APPLIED:已核销 REVOKED:作废
     */
    private String couponStatus;

    /**
     * 支付中的金额(分为单位)
     */
    private Long payAmount;

    /**
     * 面额
     */
    private Long faceAmount;

    /**
     * 售价
     */
    private Long saleAmount;

    /**
     * 实际支付的金额
     */
    private Long payRealAmount;

    /**
     * 平台补贴的价格
     */
    private Long platformAmount;

    /**
     * 商户实收金额  由 payRealAmount 减去 refundAmount (如果有退款金额的话)
     */
    private Long settlementAmount;

    /**
     * 服务费金额
     */
    private Long serviceFee;


    /**
     * 响应状态码
     */
    private String resultCode;


    /**
     * 响应描述
     */
    private String resultDesc;

    /**
     * bizId and cloudCouponBizId are independent fields; setting one leaves the other untouched.
     */
    public String getCloudCouponBizId() {
        return cloudCouponBizId;
    }

    public void setCloudCouponBizId(String cloudCouponBizId) {
        this.cloudCouponBizId = cloudCouponBizId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getSaasCouponId() {
        return saasCouponId;
    }

    public void setSaasCouponId(String saasCouponId) {
        this.saasCouponId = saasCouponId;
    }


    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * The type is free text; nothing checks it against the codes listed on the field.
     */
    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getSaasVerifyId() {
        return saasVerifyId;
    }

    public void setSaasVerifyId(String saasVerifyId) {
        this.saasVerifyId = saasVerifyId;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    /**
     * Any string is accepted, not only the two documented statuses, and null stays null.
     */
    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * Amount fields are nullable Long values; none is checked for sign or range, and unboxing a
     * null one throws NullPointerException.
     */
    public Long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public Long getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(Long faceAmount) {
        this.faceAmount = faceAmount;
    }

    public Long getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(Long saleAmount) {
        this.saleAmount = saleAmount;
    }

    public Long getPayRealAmount() {
        return payRealAmount;
    }

    public void setPayRealAmount(Long payRealAmount) {
        this.payRealAmount = payRealAmount;
    }

    public Long getPlatformAmount() {
        return platformAmount;
    }

    public void setPlatformAmount(Long platformAmount) {
        this.platformAmount = platformAmount;
    }

    public Long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * resultCode and resultDesc are filled independently, so a code may arrive without a
     * description.
     */
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public Long getSettlementAmount() {
        return settlementAmount;
    }

    /**
     * This class never derives the value: the setter keeps whatever is passed, so the subtraction
     * described on the field falls to the caller. For example, payRealAmount 1000 with a 200
     * refund gives 800.
     */
    public void setSettlementAmount(Long settlementAmount) {
        this.settlementAmount = settlementAmount;
    }
}
