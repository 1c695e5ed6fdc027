/*
 * Holds one draw prize offered to a member as mutable fields, each read and written through plain
 * getters and setters, with a toString that prints every field. Nothing is checked or defaulted,
 * so any field can be null.
 */
package com.ralrolia.pos.promoprod.member;

import java.util.List;

public class MemberToStoreDrawPrizeDTO {
  private String drawPrizeType;

  private String drawPrizeName;

  private String drawPrizeValue;

  private String drawPrizeDesc;

  /**
   * A Boolean wrapper, so it can be null (unset) as well as true or false.
   */
  private Boolean hasJoined;

  private List<String> voucherTemplateIdList;

  public String getDrawPrizeType() {
    return drawPrizeType;
  }

  public void setDrawPrizeType(String drawPrizeType) {
    this.drawPrizeType = drawPrizeType;
  }

  public String getDrawPrizeName() {
    return drawPrizeName;
  }

  public void setDrawPrizeName(String drawPrizeName) {
    this.drawPrizeName = drawPrizeName;
  }

  public String getDrawPrizeValue() {
    return drawPrizeValue;
  }

  public void setDrawPrizeValue(String drawPrizeValue) {
    this.drawPrizeValue = drawPrizeValue;
  }

  public String getDrawPrizeDesc() {
    return drawPrizeDesc;
  }

  public void setDrawPrizeDesc(String drawPrizeDesc) {
    this.drawPrizeDesc = drawPrizeDesc;
  }

  public Boolean getHasJoined() {
    return hasJoined;
  }

  public void setHasJoined(Boolean hasJoined) {
    this.hasJoined = hasJoined;
  }

  public List<String> getVoucherTemplateIdList() {
    return voucherTemplateIdList;
  }

  /**
   * The list reference is stored as given, so later changes the caller makes to that list show
   * through this object.
   */
  public void setVoucherTemplateIdList(List<String> voucherTemplateIdList) {
    this.voucherTemplateIdList = voucherTemplateIdList;
  }

  @Override
  public String toString() {
    return "MemberToStoreDrawPrizeDTO{" +
        "drawPrizeType='" + drawPrizeType + '\'' +
        ", drawPrizeName='" + drawPrizeName + '\'' +
        ", drawPrizeValue='" + drawPrizeValue + '\'' +
        ", drawPrizeDesc='" + drawPrizeDesc + '\'' +
        ", hasJoined=" + hasJoined +
        ", voucherTemplateIdList=" + voucherTemplateIdList +
        '}';
  }
}
