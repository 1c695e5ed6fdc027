/*
 * Mutable record of one checkout flow: flow id, refunded and carried-over amounts, checkout
 * status, a refund-to-account flag and a refund reason. Lists of these are kept by
 * DepositEticketCheckoutFlowListDTO.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit;

/**
 * 退款信息
 */
public class DepositEticketCheckoutFlowDTO {

    // 支付结账流程id
    private String   flowId;

    // 实退金额 分
    private Long refundFee;

    // 结转金额 分
    private Long carryOverFee;

    // 结账状态
    private String checkoutStatus;

    // 实退方式 是否退款到账户 false：不退款到账户 true:退款结算中 可提现余额
    private Boolean refundCash;

    // 退款原因
    private String refundReason;

    /**
     * flowId is the key that DepositEticketCheckoutFlowListDTO.getCheckoutFlowDTO matches on.
     */
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * An amount in fen per the field comment, held as a boxed Long that is null when unset.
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

    public String getCheckoutStatus() {
        return checkoutStatus;
    }

    public void setCheckoutStatus(String checkoutStatus) {
        this.checkoutStatus = checkoutStatus;
    }

    /**
     * Null means unset; only true and false carry the meanings given on the field.
     */
    public Boolean getRefundCash() {
        return refundCash;
    }

    public void setRefundCash(Boolean refundCash) {
        this.refundCash = refundCash;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
