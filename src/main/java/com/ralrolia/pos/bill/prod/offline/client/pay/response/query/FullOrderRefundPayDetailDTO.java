/*
 * Describes one pay detail in a full-order refund: its identity and pay mode, the collected,
 * refunded and still-refundable amounts, status, ticket count, face amount, extension data, and
 * whether the original account can take the refund online. Every member is a plain field with a
 * getter and setter. No method validates, converts or links any two fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import java.util.Map;

/**
 * 全额退款的支付明细信息
 */
public class FullOrderRefundPayDetailDTO {

    /**
     * 支付明细id
     */
    private String payDetailId;

    /**
     * 支付类型
     */
    private String payModeId;

    /**
     * 支付类型名称
     */
    private String payModeName;

    /**
     * 支付实收总额
     */
    private Long actualFee;

    /**
     * 退款金额
     */
    private Long refundFee;

    /**
     * 退款金额
     */
    private String refundFeeStr;

    /**
     * 剩余可退金额
     */
    private Long canRefundFee;

    /**
     * 剩余可退金额
     */
    private String canRefundFeeStr;

    /**
     * 支付实收总额
     */
    private String actualFeeStr;

    /**
     * 支付状态
     */
    private String payStatus;

    /**
     * 支付状态描述
     */
    private String payStatusDesc;

    /**
     * 付款票数
     */
    private Integer ticketNum;

    /**
     * 应收总额
     */
    private Long faceFee;

    /**
     * 支付类型
     */
    private String payModeType;

    /**
     * 扩展字段
     */
    private Map<String, String> extInfo;

    /**
     * 线上是否支持原账户退款  true支持,false不支持
     */
    private Boolean onlineSupportAccountRefund;

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    /**
     * Each amount is kept twice, as a Long and as a String (actualFee and actualFeeStr, refundFee
     * and refundFeeStr, canRefundFee and canRefundFeeStr). Each setter sets only its own field, so
     * a caller that changes one form must also set the other to keep the pair matching.
     */
    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundFeeStr() {
        return refundFeeStr;
    }

    public void setRefundFeeStr(String refundFeeStr) {
        this.refundFeeStr = refundFeeStr;
    }

    public Long getCanRefundFee() {
        return canRefundFee;
    }

    public void setCanRefundFee(Long canRefundFee) {
        this.canRefundFee = canRefundFee;
    }

    public String getCanRefundFeeStr() {
        return canRefundFeeStr;
    }

    public void setCanRefundFeeStr(String canRefundFeeStr) {
        this.canRefundFeeStr = canRefundFeeStr;
    }

    public String getActualFeeStr() {
        return actualFeeStr;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusDesc() {
        return payStatusDesc;
    }

    public void setPayStatusDesc(String payStatusDesc) {
        this.payStatusDesc = payStatusDesc;
    }

    /**
     * Returns the boxed Integer as stored, so it is null until set; assigning that null to an int
     * unboxes it and throws NullPointerException.
     */
    public Integer getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public Long getFaceFee() {
        return faceFee;
    }

    public void setFaceFee(Long faceFee) {
        this.faceFee = faceFee;
    }

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    /**
     * Returns the same map that was passed to setExtInfo, so changes made through either reference
     * show up in this object.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Null when never set, which is a third state beside true and false; Boolean.TRUE.equals
     * avoids the NullPointerException that unboxing would throw.
     */
    public Boolean getOnlineSupportAccountRefund() {
        return onlineSupportAccountRefund;
    }

    public void setOnlineSupportAccountRefund(Boolean onlineSupportAccountRefund) {
        this.onlineSupportAccountRefund = onlineSupportAccountRefund;
    }
}
