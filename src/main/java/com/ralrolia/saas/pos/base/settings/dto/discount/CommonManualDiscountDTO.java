/*
 * Carries one manual discount entry as a mutable bean that extends BaseDTO. It pairs a discount
 * mode with a terminal, a discount type or promotion reference, the benefit strength and a sort
 * position. Every setter stores its argument unchanged, so mode strings and values are not checked
 * here.
 */
package com.ralrolia.saas.pos.base.settings.dto.discount;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

public class CommonManualDiscountDTO extends BaseDTO {
    /**
     * 手工费模式：
     * ·THEME_PROMO：活动模式
     * ·DISCOUNT_TYPE：折扣优惠
     */
    private String discountMode;
    /**
     * 终端ID
     */
    private String deviceId;
    /**
     * 折扣类型
     */
    private String discountType;
    /**
     * 促销规则ID
     */
    private String promoId;
    /**
     * 优惠力度：用于discountType的具体值
     */
    private String benefitValue;
    /**
     * 排序
     */
    private int sort;

    public String getDiscountMode() {
        return discountMode;
    }

    public void setDiscountMode(String discountMode) {
        this.discountMode = discountMode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    /**
     * benefitValue is kept as a string rather than a number, so turning it into an amount or rate
     * is left to callers.
     */
    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    /**
     * sort is a primitive int, so an instance whose sort was never set reports 0 rather than null.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
