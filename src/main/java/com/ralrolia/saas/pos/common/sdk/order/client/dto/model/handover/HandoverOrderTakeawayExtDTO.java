/*
 * Holds extra amounts and details for one order as a mutable record, keyed by a String orderId of
 * the same type as the orderId in HandoverOrderDTO. Neither class references the other, so
 * matching the two is left to callers. Every field is a nullable wrapper or a String with a plain
 * getter and setter and no validation.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover;

public class HandoverOrderTakeawayExtDTO{
    private Long id;

    private String orderId;

    /**
     * Fee fields are boxed Long and start as null; no relation among them, such as
     * shopActualAmount against the third-party fees, is computed or enforced.
     */
    private Long thirdServiceFee;

    private Long thirdSubsidiesFee;

    private Long thirdDeliveryFee;

    private Long shopActualAmount;

    /**
     * Stored as a Long, unlike the String time fields of HandoverOrderDTO; no conversion or unit
     * check is applied.
     */
    private Long requireDeliveryTime;

    private String extInfo;

    private Long businessReceiveFee;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getThirdServiceFee() {
        return thirdServiceFee;
    }

    public void setThirdServiceFee(Long thirdServiceFee) {
        this.thirdServiceFee = thirdServiceFee;
    }

    public Long getThirdSubsidiesFee() {
        return thirdSubsidiesFee;
    }

    public void setThirdSubsidiesFee(Long thirdSubsidiesFee) {
        this.thirdSubsidiesFee = thirdSubsidiesFee;
    }

    public Long getThirdDeliveryFee() {
        return thirdDeliveryFee;
    }

    public void setThirdDeliveryFee(Long thirdDeliveryFee) {
        this.thirdDeliveryFee = thirdDeliveryFee;
    }

    public Long getShopActualAmount() {
        return shopActualAmount;
    }

    public void setShopActualAmount(Long shopActualAmount) {
        this.shopActualAmount = shopActualAmount;
    }

    public Long getRequireDeliveryTime() {
        return requireDeliveryTime;
    }

    public void setRequireDeliveryTime(Long requireDeliveryTime) {
        this.requireDeliveryTime = requireDeliveryTime;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public Long getBusinessReceiveFee() {
        return businessReceiveFee;
    }

    /**
     * Overwrites the value unconditionally, and null is accepted.
     */
    public void setBusinessReceiveFee(Long businessReceiveFee) {
        this.businessReceiveFee = businessReceiveFee;
    }
}
