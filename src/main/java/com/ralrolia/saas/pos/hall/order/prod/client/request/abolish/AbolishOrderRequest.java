/*
 * Describes a request to void one order. It holds the order id, the reasons, how each item's stock
 * is returned, whether to print a void receipt and whether to delete the cart. It extends
 * BaseRequest and contains only getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.abolish;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class AbolishOrderRequest extends BaseRequest {

  // 废单原因
  @Deprecated
  private String reason;
  /**
   * These structured reasons sit beside the deprecated free-text reason, and both keep their
   * accessors.
   */
  private List<OrderReasonDto> reasons;
  // 门店云端orderNo
  private String orderId;
  // 商品库存处理方式
  private List<ReturnInventoryItem> returnInventoryItems;
  // 是否打印废单小票
  private Boolean needPrint;
  /**
   * Defaults to true, so a caller that never sets it asks for the cart to be deleted. Passing null
   * through the setter replaces the default with null.
   */
  private Boolean needDeleteCart = true;

  public Boolean getNeedDeleteCart() {
    return needDeleteCart;
  }

  public void setNeedDeleteCart(Boolean needDeleteCart) {
    this.needDeleteCart = needDeleteCart;
  }

  public Boolean getNeedPrint() {
    return needPrint;
  }

  public void setNeedPrint(Boolean needPrint) {
    this.needPrint = needPrint;
  }

  public List<ReturnInventoryItem> getReturnInventoryItems() {
    return returnInventoryItems;
  }

  public void setReturnInventoryItems(List<ReturnInventoryItem> returnInventoryItems) {
    this.returnInventoryItems = returnInventoryItems;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public List<OrderReasonDto> getReasons() {
    return reasons;
  }

  public void setReasons(List<OrderReasonDto> reasons) {
    this.reasons = reasons;
  }
}
