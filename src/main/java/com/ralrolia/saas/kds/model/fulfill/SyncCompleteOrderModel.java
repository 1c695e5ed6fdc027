/*
 * Groups one order with its items, task flows, task flow details, tasks and task details into a
 * single mutable object, where each part is stored through its setter and read back through its
 * getter. Lombok generates equals, hashCode and toString from all six fields.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality compares lists element by element in order, so adding to a list after the object is
 * placed in a hash set or map changes its hash code.
 */
@EqualsAndHashCode
@ToString
public class SyncCompleteOrderModel {
    private OrderModel order;
    /**
     * Lists start empty, so getters on a new instance return empty lists rather than null; order
     * alone starts null.
     */
    private List<OrderItemModel> orderItems = new ArrayList<>();
    private List<TaskFlowModel> taskFlows = new ArrayList<>();
    private List<TaskFlowDetailModel> taskFlowDetails = new ArrayList<>();
    private List<TaskModel> tasks = new ArrayList<>();
    private List<TaskDetailModel> taskDetails = new ArrayList<>();

    public void setOrder(OrderModel order) {
        this.order = order;
    }

    public void setOrderItems(List<OrderItemModel> orderItems) {
        this.orderItems = orderItems;
    }

    public void setTaskDetails(List<TaskDetailModel> taskDetails) {
        this.taskDetails = taskDetails;
    }

    public void setTaskFlowDetails(List<TaskFlowDetailModel> taskFlowDetails) {
        this.taskFlowDetails = taskFlowDetails;
    }

    public void setTaskFlows(List<TaskFlowModel> taskFlows) {
        this.taskFlows = taskFlows;
    }

    public void setTasks(List<TaskModel> tasks) {
        this.tasks = tasks;
    }

    public OrderModel getOrder() {
        return order;
    }

    public List<OrderItemModel> getOrderItems() {
        return orderItems;
    }

    public List<TaskFlowModel> getTaskFlows() {
        return taskFlows;
    }

    public List<TaskFlowDetailModel> getTaskFlowDetails() {
        return taskFlowDetails;
    }

    public List<TaskModel> getTasks() {
        return tasks;
    }

    public List<TaskDetailModel> getTaskDetails() {
        return taskDetails;
    }
}
