/*
 * Plain data holder for one member-price promotion result in the cart: the activity's id and name,
 * its status, why it cannot be used, a member-day recharge special-item flag and a payment-type
 * limit. It has no logic, so each getter returns exactly what its setter last stored, and every
 * field stays null until set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo.time;

/**
 * 〈会员价优惠活动返回信息〉
 */
public class MemberPriceActivityDTO {
    /**
     * 优惠id
     */
    private String activityId;

    /**
     * 活动名称
     */
    private String activityName;

    /**
     * 优惠状态
     */
    private String promoStatus;

    /**
     * 优惠不可用原因
     */
    private String invalidReason;

    /**
     * 是否会员日充值特价商品
     */
    private Boolean specialItemWithRecharge;

    /**
     * 是否是支核一体中的促销优惠，true：支核一体 false：非支核一体
     */
    private String payTypeLimit;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getPromoStatus() {
        return promoStatus;
    }

    public void setPromoStatus(String promoStatus) {
        this.promoStatus = promoStatus;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    /**
     * Boxed Boolean, so this returns null when the flag was never set and unboxing it would throw.
     */
    public Boolean getSpecialItemWithRecharge() {
        return specialItemWithRecharge;
    }

    public void setSpecialItemWithRecharge(Boolean specialItemWithRecharge) {
        this.specialItemWithRecharge = specialItemWithRecharge;
    }

    /**
     * Returned as the stored String; nothing here converts it to a boolean.
     */
    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public void setPayTypeLimit(String payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }
}
