/*
 * Describes voiding several orders at once. The reasons and the print and cart flags are held once
 * for the whole batch, while each AbolishOrderGroup pairs one order id with its own stock return
 * items. It extends BaseRequest and, like the single-order request, contains only accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.abolish;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class BatchAbolishOrderRequest extends BaseRequest {

  // 废单原因
  private String reason;
  private List<OrderReasonDto> reasons;
  // 门店云端orderNo及商品库存处理方式
  private List<AbolishOrderGroup> orderList;
  /**
   * A separate list of ids, not tied to any AbolishOrderGroup in this class.
   */
  private List<String> ticketExitIds;
  // 是否打印废单小票
  private Boolean needPrint;
  /**
   * True unless a caller sets it, the same default as the single-order request.
   */
  private Boolean needDeleteCart = true;
  private String abolishOrderType;

  public Boolean getNeedDeleteCart() {
    return needDeleteCart;
  }

  public void setNeedDeleteCart(Boolean needDeleteCart) {
    this.needDeleteCart = needDeleteCart;
  }

  public List<AbolishOrderGroup> getOrderList() {
    return orderList;
  }

  public List<OrderReasonDto> getReasons() {
    return reasons;
  }

  public void setReasons(List<OrderReasonDto> reasons) {
    this.reasons = reasons;
  }

  public void setOrderList(List<AbolishOrderGroup> orderList) {
    this.orderList = orderList;
  }

  public List<String> getTicketExitIds() {
    return ticketExitIds;
  }

  public void setTicketExitIds(List<String> ticketExitIds) {
    this.ticketExitIds = ticketExitIds;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public Boolean getNeedPrint() {
    return needPrint;
  }

  public void setNeedPrint(Boolean needPrint) {
    this.needPrint = needPrint;
  }

  public String getAbolishOrderType() {
    return abolishOrderType;
  }

  public void setAbolishOrderType(String abolishOrderType) {
    this.abolishOrderType = abolishOrderType;
  }

  /**
   * One entry of orderList. Its items use the same ReturnInventoryItem shape as the single-order
   * request.
   */
  public static class AbolishOrderGroup {
    private String orderId;
    // 商品库存处理方式
    private List<ReturnInventoryItem> returnInventoryItems;

    public String getOrderId() {
      return orderId;
    }

    public void setOrderId(String orderId) {
      this.orderId = orderId;
    }

    public List<ReturnInventoryItem> getReturnInventoryItems() {
      return returnInventoryItems;
    }

    public void setReturnInventoryItems(List<ReturnInventoryItem> returnInventoryItems) {
      this.returnInventoryItems = returnInventoryItems;
    }
  }
}
