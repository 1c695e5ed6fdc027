/*
 * Holds one payment record of an order as a plain mutable bean: ids, a status code with its
 * display text, the pay mode, amounts kept both as Long and as String, the finish date, member and
 * card details, reconciliation error markers and the merchant trade number. It extends BaseDTO and
 * adds only getters, setters and a toString. No field is validated or derived from another. Every
 * field has a boxed or reference type, so each one is null until it is set.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import java.util.Date;

/**
 * 订单支付信息
 */
public class OrderPayDetailDTO extends BaseDTO {
    // 支付记录ID
    private String payDetailId;
    // 关联的支付记录ID
    private String relationPayDetailId;
    // 支付状态
    private String payStatus;
    /**
     * Display text kept next to payStatus. The class never derives one from the other, so code
     * that changes payStatus must also set this field if the text is shown.
     */
    private String payStatusDisplay;
    // 支付方式ID
    private String payModeId;
    // 支付方式名称
    private String payModeName;
    // 支付金额
    private Long actualRecieve;
    /**
     * Kept apart from actualRecieve. Both are Long, and nothing here relates them, so a caller
     * must pick the field it means.
     */
    private Long actualFee;
    /**
     * String form of actualFee. Like every *Str field here, it is set on its own, so it can
     * disagree with the Long or be null while the Long holds a value.
     */
    private String actualFeeStr;
    // 面额
    private Long faceFee;
    /**
     * Set independently of faceFee, with no conversion between the two.
     */
    private String faceFeeStr;
    // 支付完成日期
    private Date payFinishDate;
    // 找零
    private Long changeFee;
    private String changeFeeStr;
    /**
     * Has no comment of its own, but it follows the same Long and String pairing as the other
     * amounts, with each half set separately.
     */
    private Long shopPromoFee;
    private String shopPromoFeeStr;
    // 手续费
    private Long serviceFee;
    private String serviceFeeStr;
    // 超额
    private Long excessFee;
    private String excessFeeStr;
    // 会员ID
    private String customerId;
    // 会员名称
    private String memberName;
    // 会员手机号
    private String memberPhone;
    // 异常信息
    private String errMessage;
    // 对账异常状态
    private Integer offlineErrTimes;
    /**
     * Sits beside the Integer count offlineErrTimes. The two are set separately, and nothing here
     * ties this flag to a non-zero count.
     */
    private String offlineErrFlag;
    // 对账异常修改状态
    private String reconciliationFlag;
    // 支付来源
    private String paySource;
    // 会员卡名字
    private String cardTemplateName;
    /**
     * Printed in toString right after cardTemplateName, but set and read on its own.
     */
    private String memberCardNo;
    // 是否帐户退款
    private Boolean accountRefund;
    // 商户订单号
    private String outTradeNo;

    /**
     * Builds the text by calling each getter rather than reading the fields, so a subclass that
     * overrides a getter changes this output. super.toString() comes first, then the fields in
     * declaration order, and unset values print as null.
     */
    @Override
    public String toString() {
        return "OrderPayDetailDTO(super=" + super.toString() + ", payDetailId=" + this.getPayDetailId() + ", relationPayDetailId=" + this.getRelationPayDetailId() + ", payStatus=" + this.getPayStatus() + ", payStatusDisplay=" + this.getPayStatusDisplay() + ", payModeId=" + this.getPayModeId() + ", payModeName=" + this.getPayModeName() + ", actualRecieve=" + this.getActualRecieve() + ", actualFee=" + this.getActualFee() + ", actualFeeStr=" + this.getActualFeeStr() + ", faceFee=" + this.getFaceFee() + ", faceFeeStr=" + this.getFaceFeeStr() + ", payFinishDate=" + this.getPayFinishDate() + ", changeFee=" + this.getChangeFee() + ", changeFeeStr=" + this.getChangeFeeStr() + ", shopPromoFee=" + this.getShopPromoFee() + ", shopPromoFeeStr=" + this.getShopPromoFeeStr() + ", serviceFee=" + this.getServiceFee() + ", serviceFeeStr=" + this.getServiceFeeStr() + ", excessFee=" + this.getExcessFee() + ", excessFeeStr=" + this.getExcessFeeStr() + ", customerId=" + this.getCustomerId() + ", memberName=" + this.getMemberName() + ", memberPhone=" + this.getMemberPhone() + ", errMessage=" + this.getErrMessage() + ", offlineErrTimes=" + this.getOfflineErrTimes() + ", offlineErrFlag=" + this.getOfflineErrFlag() + ", reconciliationFlag=" + this.getReconciliationFlag() + ", paySource=" + this.getPaySource() + ", cardTemplateName=" + this.getCardTemplateName() + ", memberCardNo=" + this.getMemberCardNo() + ", accountRefund=" + this.getAccountRefund() + ", outTradeNo=" + this.getOutTradeNo() + ")";
    }

    /**
     * The getters and setters below are direct pass-throughs with no null checks. An unset boxed
     * amount such as getActualFee returns null, so a caller that unboxes it to long throws
     * NullPointerException.
     */
    public String getPayDetailId() {
        return this.payDetailId;
    }

    public String getRelationPayDetailId() {
        return this.relationPayDetailId;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public String getPayStatusDisplay() {
        return this.payStatusDisplay;
    }

    public String getPayModeId() {
        return this.payModeId;
    }

    public String getPayModeName() {
        return this.payModeName;
    }

    public Long getActualRecieve() {
        return this.actualRecieve;
    }

    public Long getActualFee() {
        return this.actualFee;
    }

    public String getActualFeeStr() {
        return this.actualFeeStr;
    }

    public Long getFaceFee() {
        return this.faceFee;
    }

    public String getFaceFeeStr() {
        return this.faceFeeStr;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates the result changes this
     * DTO's finish date as well.
     */
    public Date getPayFinishDate() {
        return this.payFinishDate;
    }

    public Long getChangeFee() {
        return this.changeFee;
    }

    public String getChangeFeeStr() {
        return this.changeFeeStr;
    }

    public Long getShopPromoFee() {
        return this.shopPromoFee;
    }

    public String getShopPromoFeeStr() {
        return this.shopPromoFeeStr;
    }

    public Long getServiceFee() {
        return this.serviceFee;
    }

    public String getServiceFeeStr() {
        return this.serviceFeeStr;
    }

    public Long getExcessFee() {
        return this.excessFee;
    }

    public String getExcessFeeStr() {
        return this.excessFeeStr;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getMemberPhone() {
        return this.memberPhone;
    }

    public String getErrMessage() {
        return this.errMessage;
    }

    /**
     * Null until set. A caller comparing it with an int must check for null first, or the unboxing
     * throws.
     */
    public Integer getOfflineErrTimes() {
        return this.offlineErrTimes;
    }

    public String getOfflineErrFlag() {
        return this.offlineErrFlag;
    }

    public String getReconciliationFlag() {
        return this.reconciliationFlag;
    }

    public String getPaySource() {
        return this.paySource;
    }

    public String getCardTemplateName() {
        return this.cardTemplateName;
    }

    public String getMemberCardNo() {
        return this.memberCardNo;
    }

    /**
     * Three states: true, false and null. Using it directly as an if condition throws
     * NullPointerException when it was never set.
     */
    public Boolean getAccountRefund() {
        return this.accountRefund;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    /**
     * Setters accept null and any value without checks, so a value can be cleared by passing null.
     */
    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public void setRelationPayDetailId(String relationPayDetailId) {
        this.relationPayDetailId = relationPayDetailId;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusDisplay(String payStatusDisplay) {
        this.payStatusDisplay = payStatusDisplay;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setActualRecieve(Long actualRecieve) {
        this.actualRecieve = actualRecieve;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    public void setFaceFee(Long faceFee) {
        this.faceFee = faceFee;
    }

    public void setFaceFeeStr(String faceFeeStr) {
        this.faceFeeStr = faceFeeStr;
    }

    /**
     * Stores the caller's Date reference as it is, so later changes to that Date by the caller
     * show through getPayFinishDate.
     */
    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public void setChangeFee(Long changeFee) {
        this.changeFee = changeFee;
    }

    public void setChangeFeeStr(String changeFeeStr) {
        this.changeFeeStr = changeFeeStr;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public void setShopPromoFeeStr(String shopPromoFeeStr) {
        this.shopPromoFeeStr = shopPromoFeeStr;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setServiceFeeStr(String serviceFeeStr) {
        this.serviceFeeStr = serviceFeeStr;
    }

    public void setExcessFee(Long excessFee) {
        this.excessFee = excessFee;
    }

    public void setExcessFeeStr(String excessFeeStr) {
        this.excessFeeStr = excessFeeStr;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * Accepts null, zero or negative counts; no range is enforced here.
     */
    public void setOfflineErrTimes(Integer offlineErrTimes) {
        this.offlineErrTimes = offlineErrTimes;
    }

    public void setOfflineErrFlag(String offlineErrFlag) {
        this.offlineErrFlag = offlineErrFlag;
    }

    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setCardTemplateName(String cardTemplateName) {
        this.cardTemplateName = cardTemplateName;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public void setAccountRefund(Boolean accountRefund) {
        this.accountRefund = accountRefund;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
