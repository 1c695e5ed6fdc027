/*
 * Pairs one order with its items, tasks and task details; the order starts null while the lists
 * start empty.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class CompleteOrderModel {
    private OrderModel orderModel;
    private List<OrderItemModel> orderItemList = new ArrayList<>();
    private List<TaskModel> taskModelList = new ArrayList<>();
    private List<TaskDetailModel> taskDetailModels = new ArrayList<>();
}
