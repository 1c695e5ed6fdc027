/*
 * Carries one member-card promotion as strings plus one Integer count. Getters and setters store
 * and return each value unchanged, with no validation or defaults, so every field is null until
 * set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

/**
 * There are no equals, hashCode or toString overrides, so instances compare by identity and print
 * in the default Object form.
 */
public class MemberCardPromotionOfflineDTO {
    private String promotionId;
    private String outPromotionId;
    /**
     * A boxed Integer that stays null until set, so callers that unbox it must handle that case
     * first.
     */
    private Integer currentDayDiscountNum;
    private String promotionName;
    /**
     * status, keepAccountFlag and both reason fields are free strings, and nothing here restricts
     * them to a fixed set of codes.
     */
    private String status;
    /**
     * The reason and its description are set independently, so either can be present without the
     * other.
     */
    private String unselectedReason;
    private String unselectedReasonDesc;
    private String keepAccountFlag;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getOutPromotionId() {
        return outPromotionId;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }

    public Integer getCurrentDayDiscountNum() {
        return currentDayDiscountNum;
    }

    public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
        this.currentDayDiscountNum = currentDayDiscountNum;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }

    public String getUnselectedReasonDesc() {
        return unselectedReasonDesc;
    }

    public void setUnselectedReasonDesc(String unselectedReasonDesc) {
        this.unselectedReasonDesc = unselectedReasonDesc;
    }

    public String getKeepAccountFlag() {
        return keepAccountFlag;
    }

    public void setKeepAccountFlag(String keepAccountFlag) {
        this.keepAccountFlag = keepAccountFlag;
    }
}
