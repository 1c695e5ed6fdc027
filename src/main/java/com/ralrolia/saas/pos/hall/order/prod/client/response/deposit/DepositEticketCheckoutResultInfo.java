/*
 * Records the result of using one deposit ticket at checkout: the amounts refunded and carried
 * over, the refund method, success with a failure reason, and customer and ticket details. Both
 * factories copy the ticket id and both amounts from the request detail, so a result echoes what
 * was asked for whether or not it succeeded.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketCheckoutDetailInfo;

public class DepositEticketCheckoutResultInfo {
    /**
     * 押金券id
     */
    private String eticketId;

    /**
     * 押金code
     */
    private String eticketCode;

    /**
     * 备注
     */
    private String remark;

    /**
     * 抵扣本次押金退款金额
     */
    private Long refundFee;

    /**
     * 退款方式名称
     */
    private String refundMethodName;
    /**
     * 退款方式
     */
    private Long outRefundMethodCode;

    /**
     * 本次顺延金额
     */
    private Long carryOverFee;

    /**
     * 是否抵扣成功
     */
    private boolean success;

    /**
     * 失败原因
     */
    private String failReason;
/**
     * 退款原因
     */
    private String refundReason;

    /**
     * 当前退款状态
     */
    private String currentRefundStatus;

    /**
     * 客户姓名
     */
    private String customerName;

    /**
     * 客户手机号
     */
    private String customerPhone;

    /**
     * 押金券类型
     */
    private String eticketType;


    /**
     * Besides the copied id and amounts, stores the reason and the refund method name. The ticket
     * code, refund method code, status and customer fields stay null unless they are set later.
     */
    public static DepositEticketCheckoutResultInfo fail(DepositEticketCheckoutDetailInfo detail, String failReason, String refundMethodName){
        DepositEticketCheckoutResultInfo result = new DepositEticketCheckoutResultInfo();
        result.setEticketId(detail.getEticketId());
        result.setRefundFee(detail.getRefundFee());
        result.setCarryOverFee(detail.getCarryOverFee());
        result.setSuccess(false);
        result.setFailReason(failReason);
        result.setRefundMethodName(refundMethodName);
        return result;
    }

    /**
     * Copies the same three values as the fail factory but sets no reason or method name; a
     * success result that needs those must have them set separately.
     */
    public static DepositEticketCheckoutResultInfo success(DepositEticketCheckoutDetailInfo detail){
        DepositEticketCheckoutResultInfo result = new DepositEticketCheckoutResultInfo();
        result.setEticketId(detail.getEticketId());
        result.setRefundFee(detail.getRefundFee());
        result.setCarryOverFee(detail.getCarryOverFee());
        result.setSuccess(true);
        return result;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * When built by a factory, this holds the amount requested in the detail, the same value
     * whether the result succeeded or failed.
     */
    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundMethodName() {
        return refundMethodName;
    }

    public void setRefundMethodName(String refundMethodName) {
        this.refundMethodName = refundMethodName;
    }

    /**
     * Long code for the refund method, held apart from the display name; neither factory fills it.
     */
    public Long getOutRefundMethodCode() {
        return outRefundMethodCode;
    }

    public void setOutRefundMethodCode(Long outRefundMethodCode) {
        this.outRefundMethodCode = outRefundMethodCode;
    }

    /**
     * Like the refund amount, both factories copy this from the request detail.
     */
    public Long getCarryOverFee() {
        return carryOverFee;
    }

    public void setCarryOverFee(Long carryOverFee) {
        this.carryOverFee = carryOverFee;
    }

    /**
     * Primitive boolean, so an object made with new and never set reads as failed.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Free-form status string; no factory sets it, so it is null unless a caller assigns it.
     */
    public String getCurrentRefundStatus() {
        return currentRefundStatus;
    }

    public void setCurrentRefundStatus(String currentRefundStatus) {
        this.currentRefundStatus = currentRefundStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getEticketType() {
        return eticketType;
    }

    public void setEticketType(String eticketType) {
        this.eticketType = eticketType;
    }
}
