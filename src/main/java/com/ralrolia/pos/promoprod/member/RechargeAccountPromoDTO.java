/*
 * Holds a member's stored-value account as four amount breakdowns, each a
 * RechargeAmountDetailPromoDTO, plus the opening shop id and share group id. No totals are derived
 * here: each breakdown is set and read as a whole object.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

/**
 * Carries the same FeeStr marker annotation as RechargeAmountDetailPromoDTO, which is the type of
 * the four amount fields.
 */
@FeeStr
public class RechargeAccountPromoDTO {
  // 分账户剩余总额
  private RechargeAmountDetailPromoDTO remainTotalValue;
  // 可用分账户剩余总额
  private RechargeAmountDetailPromoDTO remainAvailableValue;
  // 分账户预留价值
  private RechargeAmountDetailPromoDTO preDeductValue;
  // 账户总储值, 真实值 + 赠送值
  private RechargeAmountDetailPromoDTO totalValue;
  // 开卡企业 Id
  private String openShopId;
  // 储值共享组
  private String shareGroupId;

  public String getOpenShopId() {
    return openShopId;
  }

  public void setOpenShopId(String openShopId) {
    this.openShopId = openShopId;
  }

  public String getShareGroupId() {
    return shareGroupId;
  }

  public void setShareGroupId(String shareGroupId) {
    this.shareGroupId = shareGroupId;
  }

  /**
   * The getters return the stored detail objects themselves. Changing a returned breakdown
   * therefore changes this account's data.
   */
  public RechargeAmountDetailPromoDTO getRemainTotalValue() {
    return remainTotalValue;
  }

  public void setRemainTotalValue(RechargeAmountDetailPromoDTO remainTotalValue) {
    this.remainTotalValue = remainTotalValue;
  }

  public RechargeAmountDetailPromoDTO getRemainAvailableValue() {
    return remainAvailableValue;
  }

  public void setRemainAvailableValue(RechargeAmountDetailPromoDTO remainAvailableValue) {
    this.remainAvailableValue = remainAvailableValue;
  }

  public RechargeAmountDetailPromoDTO getPreDeductValue() {
    return preDeductValue;
  }

  public void setPreDeductValue(RechargeAmountDetailPromoDTO preDeductValue) {
    this.preDeductValue = preDeductValue;
  }

  public RechargeAmountDetailPromoDTO getTotalValue() {
    return totalValue;
  }

  /**
   * The given object is stored directly, not copied, and nothing checks that it agrees with the
   * other breakdowns.
   */
  public void setTotalValue(RechargeAmountDetailPromoDTO totalValue) {
    this.totalValue = totalValue;
  }

}
