/*
 * Holds the data printed on a stored-value refund ticket: balances before, during and after the
 * refund, refund time and totals, card fee, per-method refund amounts, and member and card
 * details. Fields are plain properties with unchecked accessors; boxed Longs stay null until set
 * and both flags default to false. It repeats RechargeRequest's balance fields but names its
 * payment list payInfos and carries no coupon or gift point fields.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class RefundRechargeRequest extends BaseRequest {

    /**
     * Balance before the refund in capital, present and total parts; nothing checks that the parts
     * add up.
     */
    private Long capitalStart;
    private Long presentStart;
    private Long totalStart;

    /**
     * Amounts taken back by this refund, in the same three parts.
     */
    private Long capitalCurrent;
    private Long presentCurrent;
    private Long totalCurrent;

    /**
     * Balance after the refund, exactly as the caller supplies it.
     */
    private Long capitalEnd;
    private Long presentEnd;
    private Long totalEnd;

    /**
     * Refund time kept as a string; no parsing happens here.
     */
    private String refundTime;
    /**
     * cardFee and refundTotalFee are independent values; the class derives neither from payInfos.
     */
    private Long cardFee;
    private Long refundTotalFee;

    /**
     * 实际的支付方式金额详情
     */
    private List<RechargePayDetailRequest> payInfos;
    /**
     * 是否是补打的
     */
    private boolean repeatFlag;

    /**
     * 是否是插卡
     */
    private boolean cardFlag;

    /**
     * 会员卡号
     */
    private String cardNum;

    /**
     * Order number of the refund, stored as given.
     */
    private String refundOrderNumber;

    private Long customerPoint;

    private String memberLevel;
    /**
     * Deprecated, but its accessors remain, so callers can still read and write it.
     */
    @Deprecated
    private String businessDate;
    private String operatorName;

    /**
     * 会员姓名
     */
    private String customerName;

    /**
     * 会员手机号
     */
    private String customerPhone;

    /**
     * 会员卡名称
     */
    private String cardName;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getRefundOrderNumber() {
        return refundOrderNumber;
    }

    public void setRefundOrderNumber(String refundOrderNumber) {
        this.refundOrderNumber = refundOrderNumber;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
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

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /**
     * cardName is separate from cardTemplateName; each has its own accessors and either may be
     * null.
     */
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public Long getCardFee() {
        return cardFee;
    }

    public void setCardFee(Long cardFee) {
        this.cardFee = cardFee;
    }

    public Long getCapitalStart() {
        return capitalStart;
    }

    public void setCapitalStart(Long capitalStart) {
        this.capitalStart = capitalStart;
    }

    public Long getPresentStart() {
        return presentStart;
    }

    public void setPresentStart(Long presentStart) {
        this.presentStart = presentStart;
    }

    public Long getTotalStart() {
        return totalStart;
    }

    public void setTotalStart(Long totalStart) {
        this.totalStart = totalStart;
    }

    public Long getCapitalCurrent() {
        return capitalCurrent;
    }

    public void setCapitalCurrent(Long capitalCurrent) {
        this.capitalCurrent = capitalCurrent;
    }

    public Long getPresentCurrent() {
        return presentCurrent;
    }

    public void setPresentCurrent(Long presentCurrent) {
        this.presentCurrent = presentCurrent;
    }

    public Long getTotalCurrent() {
        return totalCurrent;
    }

    public void setTotalCurrent(Long totalCurrent) {
        this.totalCurrent = totalCurrent;
    }

    public Long getCapitalEnd() {
        return capitalEnd;
    }

    public void setCapitalEnd(Long capitalEnd) {
        this.capitalEnd = capitalEnd;
    }

    public Long getPresentEnd() {
        return presentEnd;
    }

    public void setPresentEnd(Long presentEnd) {
        this.presentEnd = presentEnd;
    }

    public Long getTotalEnd() {
        return totalEnd;
    }

    public void setTotalEnd(Long totalEnd) {
        this.totalEnd = totalEnd;
    }

    public Long getRefundTotalFee() {
        return refundTotalFee;
    }

    public void setRefundTotalFee(Long refundTotalFee) {
        this.refundTotalFee = refundTotalFee;
    }

    /**
     * Returns the stored list itself, so a caller editing it changes this request; it is null
     * until set.
     */
    public List<RechargePayDetailRequest> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<RechargePayDetailRequest> payInfos) {
        this.payInfos = payInfos;
    }

    /**
     * Defaults to false when never set.
     */
    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public boolean isCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(boolean cardFlag) {
        this.cardFlag = cardFlag;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public Long getCustomerPoint() {
        return customerPoint;
    }

    public void setCustomerPoint(Long customerPoint) {
        this.customerPoint = customerPoint;
    }

    /**
     * Declared after most of the accessors; it starts null like the other strings.
     */
    private String cardTemplateName;

    public String getCardTemplateName() {
        return cardTemplateName;
    }

    public void setCardTemplateName(String cardTemplateName) {
        this.cardTemplateName = cardTemplateName;
    }
}
