/*
 * Holds discount usage counters for the single promotion named by outPromotionId. It counts both
 * how many times a discount applied and how many items it covered, once for the current scope and
 * once as a running total. All values are plain fields with no defaults or checks.
 */
package com.ralrolia.pos.promoprod.member;

public class PromotionDiscountRecordDTO {
  // 当前单当前营销已优惠次数
  private Integer currentDayDiscountNum;
  // 会员累计享受优惠次数
  private Integer userHistoryDiscountNum;
  // 当前单当前营销已优惠商品数
  private Integer currentDayDiscountItemNum;
  // 会员累计享受优惠商品数
  private Integer userHistoryDiscountItemNum;
  // 营销id
  private String outPromotionId;

  /**
   * All counters are Integer wrappers and start as null, so callers must tell an unset count apart
   * from zero themselves.
   */
  public Integer getCurrentDayDiscountNum() {
    return currentDayDiscountNum;
  }

  public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
    this.currentDayDiscountNum = currentDayDiscountNum;
  }

  public Integer getUserHistoryDiscountNum() {
    return userHistoryDiscountNum;
  }

  public void setUserHistoryDiscountNum(Integer userHistoryDiscountNum) {
    this.userHistoryDiscountNum = userHistoryDiscountNum;
  }

  public Integer getCurrentDayDiscountItemNum() {
    return currentDayDiscountItemNum;
  }

  public void setCurrentDayDiscountItemNum(Integer currentDayDiscountItemNum) {
    this.currentDayDiscountItemNum = currentDayDiscountItemNum;
  }

  public Integer getUserHistoryDiscountItemNum() {
    return userHistoryDiscountItemNum;
  }

  public void setUserHistoryDiscountItemNum(Integer userHistoryDiscountItemNum) {
    this.userHistoryDiscountItemNum = userHistoryDiscountItemNum;
  }

  /**
   * This is the only non-count field. It ties the four counters to one promotion.
   */
  public String getOutPromotionId() {
    return outPromotionId;
  }

  public void setOutPromotionId(String outPromotionId) {
    this.outPromotionId = outPromotionId;
  }
}
