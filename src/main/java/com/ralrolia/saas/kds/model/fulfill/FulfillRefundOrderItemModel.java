/*
 * Groups one order item with its refund item record and a list of task details, so they can be
 * passed around as one unit.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.util.List;

public class FulfillRefundOrderItemModel {
    private OrderItemModel orderItemModel;

    private RefundOrderItemModel refundOrderItemModel;

    private List<TaskDetailModel> taskDetailModels;
}
