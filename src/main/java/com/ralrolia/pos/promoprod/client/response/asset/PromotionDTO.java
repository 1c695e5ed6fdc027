/*
 * One promotion taking part in an asset discount. It holds the promotion's identity and type, its
 * benefit definition (face value, discount rate, benefit type, and condition type and value), the
 * eligible items with their coverage, the resulting discount amount, and whether it was selected.
 * PromotionDiscountDTO collects these in a list. The accessors read and write fields with no
 * validation or conversion. discountRate and the condition value are kept as strings, and this
 * class does not parse them.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import java.util.List;

/**
 * 参与优惠的促销
 * 
 *
 */
public class PromotionDTO {

    /**
     * 促销活动Id
     */
    private String            promotionId;

    /**
     * 促销活动名称
     */
    private String            promotionName;

    /**
     * 促销活动类型
     */
    private String            promotionType;

    /**
     * 面额
     */
    private Long              denomination;

    /**
     * 折扣率
     */
    private String            discountRate;

    /**
     * 优惠类型
     */
    private String            promotionBenefitType;
    /**
     * 优惠条件类型
     */
    private String            promotionBenefitConditionType;
    /**
     * 优惠条件值
     */
    private String            promotionBenefitConditionValue;

    /**
     * 可享受商品列表
     */
    private List<ItemDTO>     itemList;

    /**
     * 可享受商品覆盖类型
     */
    private String            itemCoverage;

    /**
     * 促销活动优惠金额
     */
    private Long              discountAmount;

    /**
     * 当前优惠是否被选中
     */
    private Boolean           selected;

    /**
     * 未享受的原因
     */
    private String            unselectedReason;

    private String            outPromotionId;

    /**
     * Boolean wrapper, so besides true and false it reads null when never set.
     */
    private Boolean           beOverlay;
    /**
     * Long wrapper; null when unset, so unboxing it into a long without a check throws
     * NullPointerException.
     */
    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * A null result in a condition throws on unboxing; Boolean.TRUE.equals treats null as not
     * selected.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Returned exactly as stored, null when unset; no unit conversion happens here.
     */
    public Long getDenomination() {
        return denomination;
    }

    public void setDenomination(Long denomination) {
        this.denomination = denomination;
    }

    /**
     * Plain string as stored; no numeric check or parsing is done before it is returned.
     */
    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getPromotionBenefitType() {
        return promotionBenefitType;
    }

    public void setPromotionBenefitType(String promotionBenefitType) {
        this.promotionBenefitType = promotionBenefitType;
    }

    public String getPromotionBenefitConditionType() {
        return promotionBenefitConditionType;
    }

    public void setPromotionBenefitConditionType(String promotionBenefitConditionType) {
        this.promotionBenefitConditionType = promotionBenefitConditionType;
    }

    public String getPromotionBenefitConditionValue() {
        return promotionBenefitConditionValue;
    }

    public void setPromotionBenefitConditionValue(String promotionBenefitConditionValue) {
        this.promotionBenefitConditionValue = promotionBenefitConditionValue;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this
     * promotion; it may be null rather than empty.
     */
    public List<ItemDTO> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setItemList(List<ItemDTO> itemList) {
        this.itemList = itemList;
    }

    public String getItemCoverage() {
        return itemCoverage;
    }

    public void setItemCoverage(String itemCoverage) {
        this.itemCoverage = itemCoverage;
    }

    public String getOutPromotionId() {
        return outPromotionId;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }

    public Boolean getBeOverlay() {
        return beOverlay;
    }

    public void setBeOverlay(Boolean beOverlay) {
        this.beOverlay = beOverlay;
    }
}
