/*
 * Pairs an external promotion ID with the count of its benefit used on the current day, through
 * plain getters and setters.
 */
package com.ralrolia.pos.promoprod.member;

public class MemberCardPromotionOnlineDTO {

    /**
     * 外部活动ID
     */
    private String outPromotionId;

    /**
     * 当日已享受的权益次数
     */
    private Integer currentDayDiscountNum;

    public String getOutPromotionId() {
        return outPromotionId;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }

    /**
     * Boxed, so a never-set count returns null, not zero.
     */
    public Integer getCurrentDayDiscountNum() {
        return currentDayDiscountNum;
    }

    public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
        this.currentDayDiscountNum = currentDayDiscountNum;
    }
}
