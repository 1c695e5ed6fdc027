/*
 * Holds one amount breakdown twice over: as Long values in cents and as String values in yuan. The
 * class never converts between the two forms or adds them up. Each of the eight fields is set on
 * its own, so the pairs can disagree unless the caller fills both. It is Serializable, so it can
 * be written out together with its fields.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.io.Serializable;

@FeeStr
public class RechargeAmountDetailPromoDTO implements Serializable {
  // 单位分, 充值金额
  private Long realValue;
  // 单位分, 赠送金额
  private Long giftValue;
  // 单位分, 预支付金额
  private Long preValue;
  // 总金额
  private Long totalValue;
  // 单位元, 充值金额
  private String realValueStr;
  // 单位元, 赠送金额
  private String giftValueStr;
  // 单位元, 预支付金额
  private String preValueStr;
  // 单位元, 总金额
  private String totalValueStr;

  public Long getRealValue() {
    return realValue;
  }

  public void setRealValue(Long realValue) {
    this.realValue = realValue;
  }

  public Long getGiftValue() {
    return giftValue;
  }

  public void setGiftValue(Long giftValue) {
    this.giftValue = giftValue;
  }

  public Long getPreValue() {
    return preValue;
  }

  public void setPreValue(Long preValue) {
    this.preValue = preValue;
  }

  /**
   * This is stored as given, not computed from the parts. A real value of 1000 and a gift value of
   * 200 do not by themselves make this 1200.
   */
  public Long getTotalValue() {
    return totalValue;
  }

  public void setTotalValue(Long totalValue) {
    this.totalValue = totalValue;
  }

  /**
   * This string is kept separately from realValue. For example, 1234 cents would show as "12.34"
   * only if the caller sets it that way.
   */
  public String getRealValueStr() {
    return realValueStr;
  }

  public void setRealValueStr(String realValueStr) {
    this.realValueStr = realValueStr;
  }

  public String getGiftValueStr() {
    return giftValueStr;
  }

  public void setGiftValueStr(String giftValueStr) {
    this.giftValueStr = giftValueStr;
  }

  public String getPreValueStr() {
    return preValueStr;
  }

  public void setPreValueStr(String preValueStr) {
    this.preValueStr = preValueStr;
  }

  public String getTotalValueStr() {
    return totalValueStr;
  }

  public void setTotalValueStr(String totalValueStr) {
    this.totalValueStr = totalValueStr;
  }
}
