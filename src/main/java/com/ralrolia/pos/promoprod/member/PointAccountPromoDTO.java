/*
 * Holds one member's point account figures as nullable Long values, read and written through
 * getters and setters. Only the consumed total can be derived: its getter works it out from the
 * obtained and available values whenever both are present.
 */
package com.ralrolia.pos.promoprod.member;

public class PointAccountPromoDTO {
  // 账户id
  private String accountId;
  // 总获取积分
  private Long totalObtainValue;
  // 代表累计抵扣的积分
  private Long totalConsumeValue;
  // 总的剩余积分
  private Long remainValue;
  //单位是分，可用积分余额
  private Long remainAvailableValue;
  // 单位是分, 不可用积分余额
  private Long remainUnavailableValue;

  public String getAccountId() {
    return accountId;
  }

  public Long getTotalObtainValue() {
    return totalObtainValue;
  }

  public Long getRemainValue() {
    return remainValue;
  }

  public Long getRemainAvailableValue() {
    return remainAvailableValue;
  }

  public Long getRemainUnavailableValue() {
    return remainUnavailableValue;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setTotalObtainValue(Long totalObtainValue) {
    this.totalObtainValue = totalObtainValue;
  }

  public void setRemainValue(Long remainValue) {
    this.remainValue = remainValue;
  }

  public void setRemainAvailableValue(Long remainAvailableValue) {
    this.remainAvailableValue = remainAvailableValue;
  }

  public void setRemainUnavailableValue(Long remainUnavailableValue) {
    this.remainUnavailableValue = remainUnavailableValue;
  }

  /**
   * When both inputs are set, this overwrites the stored field with obtained minus available and
   * returns it. For example, 500 obtained and 120 available give 380, and a value given to the
   * setter is replaced. If either input is null, the stored value is returned unchanged, possibly
   * null.
   */
  public Long getTotalConsumeValue() {
    if (totalObtainValue != null && remainAvailableValue != null) {
      totalConsumeValue = totalObtainValue - remainAvailableValue;
    }
    return totalConsumeValue;
  }

  public void setTotalConsumeValue(Long totalConsumeValue) {
    this.totalConsumeValue = totalConsumeValue;
  }
}
