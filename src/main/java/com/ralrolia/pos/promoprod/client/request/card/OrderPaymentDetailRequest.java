/*
 * Describes one payment leg of a card order: channel, mode and type codes, the payment code,
 * amounts, terminal data and free-form extensions. It is a plain mutable holder whose setters
 * store values as given, and whose boxed Long amounts stay null until set.
 */
package com.ralrolia.pos.promoprod.client.request.card;

import java.util.Map;

public class OrderPaymentDetailRequest {

    /**
     * 支付渠道标识
     */
    private String channelCode;

    /**
     * 支付方式标识
     */
    private String payMode;

    /**
     * 支付类型标识
     */
    private String payType;

    /**
     * 付款码
     */
    private String authCode;

    /**
     * 付款金额，单位：分
     */
    private Long amount;

    /**
     * 卡券面值
     */
    private Long faceAmount;

    /**
     * POS机MAC地址
     */
    private String macAddress;

    /**
     * POS终端相关参数，（渠道收单终端参数&收银设备参数&pos实例编码，以|拼接）
     * 规则 tid|userId|sign|deviceId|environment|posInstanceId
     */
    private String terminalParams;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    /**
     * The map is stored by reference, so later changes made by the caller show through getExtInfo.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public Long getAmount() {
        return amount;
    }

    /**
     * amount is in fen, so 12.50 in currency units is passed as 1250; faceAmount has no unit
     * stated here and is kept apart from the paid amount.
     */
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(Long faceAmount) {
        this.faceAmount = faceAmount;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getTerminalParams() {
        return terminalParams;
    }

    /**
     * The value is one '|'-joined string in the order
     * tid|userId|sign|deviceId|environment|posInstanceId. String.split takes a regular expression,
     * so a parser must split on "\\|"; index 5 of the result then holds posInstanceId.
     */
    public void setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
    }

    @Override
    public String toString() {
        return "OrderPaymentDetailRequest{" +
                "channelCode='" + channelCode + '\'' +
                ", payMode='" + payMode + '\'' +
                ", payType='" + payType + '\'' +
                ", authCode='" + authCode + '\'' +
                ", amount=" + amount +
                ", faceAmount=" + faceAmount +
                ", macAddress='" + macAddress + '\'' +
                ", terminalParams='" + terminalParams + '\'' +
                '}';
    }
}
