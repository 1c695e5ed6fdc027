/*
 * Holds the data for a smart allocation: order items, task flows and complete orders, added to the
 * fields it inherits from the order-operate base model.
 */
package com.ralrolia.saas.kds.model.allocation;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.util.List;

@Data
public class SmartAllocationModel extends OrderOperateBaseModel {

    private List<OrderItemModel> orderItemModels;

    /**
     * Lombok names the accessors from this field as spelled, so they are getTaskFlowModes and
     * setTaskFlowModes.
     */
    private List<TaskFlowModel> taskFlowModes;

    private List<CompleteOrderModel> completeOrders;
}
