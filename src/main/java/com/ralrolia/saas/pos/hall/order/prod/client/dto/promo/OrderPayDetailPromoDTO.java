/*
 * Holds one payment of an order: IDs, pay mode, status, dates and the received and discounted
 * amounts. The Integer and Long fields start at 0, so a new instance reports 0 rather than null
 * for them. The String fields and the Date start as null, and the boolean starts as false. Getters
 * and setters read and write fields directly, with no check or conversion.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

import java.util.Date;

public class OrderPayDetailPromoDTO {

    private String orderId;
    private String payId;
    /**
     * payFinishDate is a Date but payBusinessDate is a String. Each is set on its own, and nothing
     * here keeps the two in step.
     */
    private Date payFinishDate;
    private String payBusinessDate;
    private String payModeId;
    private String payModeType;
    private String payStatus;
    private String payModeName;

    /**
     * Defaults to 0. Passing null to the setter replaces the default, so the getter can still
     * return null.
     */
    private Integer ticketNum = 0;

    private Integer numPens = 0;

    /**
     * 实收
     */
    private Long payFee = 0L;

    /**
     * 商户已优惠
     */
    private Long shopPromoFee = 0L;

    /**
     * 平台已优惠
     */
    private Long platformPromoFee = 0L;

    /**
     * Defaults to 0L like the other Long amounts, so a fresh instance adds zero to any sum of this
     * field.
     */
    private Long serviceFee = 0L;

    /**
     * 抹零金额
     */
    private String promoFetch;

    /**
     * 账单号
     */
    private String closeBillId;

    /**
     * A free-form String, and this class enforces no allowed values.
     */
    private String reconciliationFlag;
    /**
     * A primitive, so it defaults to false and can never be null, unlike the boxed Integer and
     * Long fields.
     */
    private boolean includeServiceFee;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public String getPayBusinessDate() {
        return payBusinessDate;
    }

    public void setPayBusinessDate(String payBusinessDate) {
        this.payBusinessDate = payBusinessDate;
    }

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public Integer getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public Long getPayFee() {
        return payFee;
    }

    /**
     * Accepts null, which overrides the 0L default set at declaration.
     */
    public void setPayFee(Long payFee) {
        this.payFee = payFee;
    }

    public Long getShopPromoFee() {
        return shopPromoFee;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public Long getPlatformPromoFee() {
        return platformPromoFee;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    public Long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Returned as text, unlike the Long amount fields, so a caller must parse it before combining
     * it with them.
     */
    public String getPromoFetch() {
        return promoFetch;
    }

    public void setPromoFetch(String promoFetch) {
        this.promoFetch = promoFetch;
    }

    public String getCloseBillId() {
        return closeBillId;
    }

    public void setCloseBillId(String closeBillId) {
        this.closeBillId = closeBillId;
    }

    public Integer getNumPens() {
        return numPens;
    }

    public void setNumPens(Integer numPens) {
        this.numPens = numPens;
    }

    public String getReconciliationFlag() {
        return reconciliationFlag;
    }

    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
    }

    public boolean isIncludeServiceFee() {
        return includeServiceFee;
    }

    public void setIncludeServiceFee(boolean includeServiceFee) {
        this.includeServiceFee = includeServiceFee;
    }
}
