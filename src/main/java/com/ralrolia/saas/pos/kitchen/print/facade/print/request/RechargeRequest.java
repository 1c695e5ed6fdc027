/*
 * Holds the data printed on a stored-value recharge ticket: balances before, during and after the
 * top-up, amounts received and change, a payment breakdown, points and coupons given, and member
 * and card details. Every field is a plain property with unchecked accessors. Amounts are boxed
 * Long values that stay null until set, while the two flags default to false. List getters hand
 * back the stored list itself, so callers share it with the request.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.member.GiveCouponItemDTO;

import java.util.List;

public class RechargeRequest extends BaseRequest {

    /**
     * Balance before the recharge, split into capital, present and total parts; the class does not
     * check that total matches the other two.
     */
    private Long capitalStart;
    private Long presentStart;
    private Long totalStart;

    /**
     * Amounts for this recharge itself, in the same three parts.
     */
    private Long capitalCurrent;
    private Long presentCurrent;
    private Long totalCurrent;

    /**
     * Balance after the recharge; nothing here derives it from the start and current values, so
     * the caller supplies all three sets.
     */
    private Long capitalEnd;
    private Long presentEnd;
    private Long totalEnd;

    /**
     * Kept as a preformatted string; no date parsing happens here.
     */
    private String chargingTime;
    private Long cardDeposit;
    /**
     * receivable, realAmount and changeAmount are set independently; the class computes no change
     * from the other two.
     */
    private Long receivable;
    private Long realAmount;
    private Long changeAmount;
    private Long usefulAmount;

    /**
     * A single payment type string; the per-method amounts are held in rechargePayDetailList.
     */
    private String paymentType;

    private Long givePoint;

    /**
     * Set separately from giveCouponItemList, so the count and the list size can differ unless the
     * caller keeps them equal.
     */
    private Integer giveCouponCount;

    private List<GiveCouponItemDTO> giveCouponItemList;

    /**
     * 实际的支付方式金额详情
     */
    private List<RechargePayDetailRequest> rechargePayDetailList;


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
     * Member points and level to show on the ticket; both are null when not set.
     */
    private Long customerPoint;

    private String memberLevel;

    /**
     * Marked deprecated, yet it still has a getter and setter, so callers using it compile with a
     * deprecation warning.
     */
    @Deprecated
    private String businessDate;

    /**
     * The setter stores the caller's list as is, without copying it.
     */
    private List<String> lobbyTicketIds;

    /**
     * Invoice QR code URL text, stored without validation.
     */
    private String invoiceQrCodeUrl;

    private String lifespan;

    private String operatorName;
    /**
     * 会员姓名
     */
    private String customerName;
    /**
     * 会员电话
     */
    private String customerPhone;

    /**
     * 交易单号
     */
    private String tradeOrderNumber;

    /**
     * Operator, customer and trade order fields are plain strings that stay null until set.
     */
    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getTradeOrderNumber() {
        return tradeOrderNumber;
    }

    public void setTradeOrderNumber(String tradeOrderNumber) {
        this.tradeOrderNumber = tradeOrderNumber;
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

    public String getChargingTime() {
        return chargingTime;
    }

    public void setChargingTime(String chargingTime) {
        this.chargingTime = chargingTime;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public Long getCardDeposit() {
        return cardDeposit;
    }

    public void setCardDeposit(Long cardDeposit) {
        this.cardDeposit = cardDeposit;
    }

    public Long getReceivable() {
        return receivable;
    }

    public void setReceivable(Long receivable) {
        this.receivable = receivable;
    }

    public Long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(Long realAmount) {
        this.realAmount = realAmount;
    }

    public Long getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(Long changeAmount) {
        this.changeAmount = changeAmount;
    }

    public Long getUsefulAmount() {
        return usefulAmount;
    }

    public void setUsefulAmount(Long usefulAmount) {
        this.usefulAmount = usefulAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this request;
     * it is null until set.
     */
    public List<RechargePayDetailRequest> getRechargePayDetailList() {
        return rechargePayDetailList;
    }

    public void setRechargePayDetailList(List<RechargePayDetailRequest> rechargePayDetailList) {
        this.rechargePayDetailList = rechargePayDetailList;
    }

    /**
     * Both flags default to false, so a new request reads as a first print with no inserted card.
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

    public List<String> getLobbyTicketIds() {
        return lobbyTicketIds;
    }

    public void setLobbyTicketIds(List<String> lobbyTicketIds) {
        this.lobbyTicketIds = lobbyTicketIds;
    }

    public String getInvoiceQrCodeUrl() {
        return invoiceQrCodeUrl;
    }

    public void setInvoiceQrCodeUrl(String invoiceQrCodeUrl) {
        this.invoiceQrCodeUrl = invoiceQrCodeUrl;
    }

    public String getLifespan() {
        return lifespan;
    }

    public void setLifespan(String lifespan) {
        this.lifespan = lifespan;
    }

    public Long getCustomerPoint() {
        return customerPoint;
    }

    public void setCustomerPoint(Long customerPoint) {
        this.customerPoint = customerPoint;
    }

    public Long getGivePoint() {
        return givePoint;
    }

    public void setGivePoint(Long givePoint) {
        this.givePoint = givePoint;
    }

    public Integer getGiveCouponCount() {
        return giveCouponCount;
    }

    public void setGiveCouponCount(Integer giveCouponCount) {
        this.giveCouponCount = giveCouponCount;
    }

    /**
     * Returns the stored coupon list by reference, or null if it was never set.
     */
    public List<GiveCouponItemDTO> getGiveCouponItemList() {
        return giveCouponItemList;
    }

    public void setGiveCouponItemList(List<GiveCouponItemDTO> giveCouponItemList) {
        this.giveCouponItemList = giveCouponItemList;
    }

    /**
     * Declared after the accessors; like the other strings it starts null.
     */
    private String cardTemplateName;

    public String getCardTemplateName() {
        return cardTemplateName;
    }

    public void setCardTemplateName(String cardTemplateName) {
        this.cardTemplateName = cardTemplateName;
    }
}
