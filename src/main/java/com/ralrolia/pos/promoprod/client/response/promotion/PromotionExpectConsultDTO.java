/*
 * Carries one promotion's expected-discount trial result as a plain mutable holder. Each field is
 * set and read on its own through its accessor pair, with no validation, defaults or links between
 * fields, so any field that is never set stays null.
 */
package com.ralrolia.pos.promoprod.client.response.promotion;

/**
 * @description 预期折扣试算信息
 */
public class PromotionExpectConsultDTO {

    /**
     * 活动ID
     */
    private String promotionId;
    /**
     * 活动优惠类型
     */
    private String promotionBenefitType;
    /**
     * 活动优惠值
     */
    private String promotionBenefitValue;
    /**
     * 活动优惠梯度条件类型
     */
    private String promotionBenefitConditionType;
    /**
     * 活动优惠梯度条件值
     */
    private String promotionBenefitConditionValue;
    /**
     * 叠加次数
     */
    private Integer overlayTimes;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionBenefitType() {
        return promotionBenefitType;
    }

    public void setPromotionBenefitType(String promotionBenefitType) {
        this.promotionBenefitType = promotionBenefitType;
    }

    /**
     * The benefit value is kept as a String, so callers must parse it before doing arithmetic; a
     * missing or non-numeric value is returned as it was stored.
     */
    public String getPromotionBenefitValue() {
        return promotionBenefitValue;
    }

    public void setPromotionBenefitValue(String promotionBenefitValue) {
        this.promotionBenefitValue = promotionBenefitValue;
    }

    public String getPromotionBenefitConditionType() {
        return promotionBenefitConditionType;
    }

    public void setPromotionBenefitConditionType(String promotionBenefitConditionType) {
        this.promotionBenefitConditionType = promotionBenefitConditionType;
    }

    /**
     * The condition value is stored as text like the other condition field, and nothing here
     * checks it against the condition type.
     */
    public String getPromotionBenefitConditionValue() {
        return promotionBenefitConditionValue;
    }

    public void setPromotionBenefitConditionValue(String promotionBenefitConditionValue) {
        this.promotionBenefitConditionValue = promotionBenefitConditionValue;
    }

    /**
     * Returns the boxed Integer as stored. It is null until set, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getOverlayTimes() {
        return overlayTimes;
    }

    public void setOverlayTimes(Integer overlayTimes) {
        this.overlayTimes = overlayTimes;
    }
}
