/*
 * Carries a kitchen notification: its type and text, the target order and item ids, and the loaded
 * order, items and complete order.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class NotifyKitchenModel extends OrderOperateBaseModel {
    private CompleteOrderModel completeOrder;
    private String notifyType;
    private String orderId;
    private List<String> orderItemIds;
    private String content;
    private List<OrderItemModel> orderItemModels;
    private OrderModel orderModel;

}
