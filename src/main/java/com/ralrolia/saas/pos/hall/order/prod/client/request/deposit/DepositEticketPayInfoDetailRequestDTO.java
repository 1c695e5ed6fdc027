/*
 * Describes one payment line for a deposit e-ticket: the amounts, whether a custom pay method is
 * used and which one, the payment code, the pay mode, third-party method code and name, and
 * terminal details such as MAC address, terminal parameters and NFC code type. It does not extend
 * the base deposit e-ticket request, so it is meant to sit inside another request rather than
 * travel alone.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.math.BigDecimal;

/**
 * Amounts are Long wrappers and may be null. The only field with a fixed default is the custom pay
 * method flag, which starts false.
 */
public class DepositEticketPayInfoDetailRequestDTO {

    /**
     * 支付金额
     */
    private Long amount;

    /**
     * 面额
     */
    private Long faceAmount;

    /**
     * 找零
     */
    private Long changeAmount;

    /**
     * 是否是自定义支付方式
     */
    private boolean isCustomPayMethod;

    /**
     * 活动金额百分比
     */
    private BigDecimal activityAmountPercentage;

    /**
     * 自定义支付类型
     */
    private String customPayType;

    /**
     * 付款码
     */
    private String authCode;

    /**
     * 支付方式
     */
    private String payMode;

    /**
     * 三方支付方式代码
     */
    private Long outPayMethodCode;

    /**
     * 三方支付方式名称
     */
    private String outPayMethodName;

    /**
     * MAC地址
     */
    private String macAddress;

    /**
     * 终端参数
     */
    private String terminalParams;

    /**
     * NFC码类型
     */
    private String nfcCodeType;

    /**
     * Amount, face amount and change amount are held separately. No relation between them is
     * computed or checked in this class.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(Long faceAmount) {
        this.faceAmount = faceAmount;
    }

    public Long getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(Long changeAmount) {
        this.changeAmount = changeAmount;
    }

    /**
     * The field is named isCustomPayMethod, but by JavaBeans rules this getter and the matching
     * setter form a property named customPayMethod. Bean-based serializers and copy tools will
     * therefore use the name customPayMethod.
     */
    public boolean isCustomPayMethod() {
        return isCustomPayMethod;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setCustomPayMethod(boolean customPayMethod) {
        isCustomPayMethod = customPayMethod;
    }

    /**
     * The percentage is a BigDecimal with no scale or range fixed here, so callers must agree on
     * whether it is a fraction or a whole-number percent.
     */
    public BigDecimal getActivityAmountPercentage() {
        return activityAmountPercentage;
    }

    public void setActivityAmountPercentage(BigDecimal activityAmountPercentage) {
        this.activityAmountPercentage = activityAmountPercentage;
    }

    public String getCustomPayType() {
        return customPayType;
    }

    public void setCustomPayType(String customPayType) {
        this.customPayType = customPayType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * The third-party method code is a Long and its name is a String. They are set independently
     * and are not checked against each other.
     */
    public Long getOutPayMethodCode() {
        return outPayMethodCode;
    }

    public void setOutPayMethodCode(Long outPayMethodCode) {
        this.outPayMethodCode = outPayMethodCode;
    }

    public String getOutPayMethodName() {
        return outPayMethodName;
    }

    public void setOutPayMethodName(String outPayMethodName) {
        this.outPayMethodName = outPayMethodName;
    }

    /**
     * The MAC address, terminal parameters and NFC code type are plain strings, passed through
     * with no format check.
     */
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getTerminalParams() {
        return terminalParams;
    }

    public void setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
    }

    public String getNfcCodeType() {
        return nfcCodeType;
    }

    public void setNfcCodeType(String nfcCodeType) {
        this.nfcCodeType = nfcCodeType;
    }
}
