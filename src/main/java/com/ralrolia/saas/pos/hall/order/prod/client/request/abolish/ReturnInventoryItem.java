/*
 * Tells how one order item's stock is handled when an order is voided. It holds a deprecated total
 * to return and the part of that total booked as breakage, both as BigDecimal so fractional
 * quantities fit.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.abolish;

import java.math.BigDecimal;

public class ReturnInventoryItem {

  /**
   * Identifies the order item these quantities apply to.
   */
  private String orderItemId;
  // 退还总库存
  @Deprecated
  private BigDecimal returnInventoryNum;
  // 其中报损库存数
  private BigDecimal breakageNum;

  public String getOrderItemId() {
    return orderItemId;
  }

  public void setOrderItemId(String orderItemId) {
    this.orderItemId = orderItemId;
  }

  public BigDecimal getReturnInventoryNum() {
    return returnInventoryNum;
  }

  public void setReturnInventoryNum(BigDecimal returnInventoryNum) {
    this.returnInventoryNum = returnInventoryNum;
  }

  public BigDecimal getBreakageNum() {
    return breakageNum;
  }

  public void setBreakageNum(BigDecimal breakageNum) {
    this.breakageNum = breakageNum;
  }
}
