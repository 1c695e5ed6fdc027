/*
 * Bundles one order item with its order, task, task detail and task flows so they move as one
 * object. Lombok's @Getter supplies the getters, and each hand-written setter stores its argument
 * as given.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Getter;

import java.util.List;

@Getter
public class OrderItemDetailModel {
    private OrderModel orderModel;
    private OrderItemModel orderItemModel;
    private TaskModel taskModel;
    private TaskDetailModel taskDetailModel;
    /**
     * The lists are stored by reference, so later changes to the caller's list also show through
     * this object.
     */
    private List<TaskFlowModel> taskFlowModels;
    private List<TaskFlowDetailModel> taskFlowDetailModels;

    public void setOrderItemModel(OrderItemModel orderItemModel) {
        this.orderItemModel = orderItemModel;
    }

    public void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public void setTaskDetailModel(TaskDetailModel taskDetailModel) {
        this.taskDetailModel = taskDetailModel;
    }

    public void setTaskFlowDetailModels(List<TaskFlowDetailModel> taskFlowDetailModels) {
        this.taskFlowDetailModels = taskFlowDetailModels;
    }

    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }

    public void setTaskModel(TaskModel taskModel) {
        this.taskModel = taskModel;
    }
}
