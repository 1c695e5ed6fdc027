/*
 * Holds one order with its items, tasks, task details, task flows and task flow details so they
 * can move as one upload payload. The task collection starts as an empty HashSet, and the lists
 * start from ListUtil.list(false). Setters store the caller's collection by reference and getters
 * return that same object, so edits made through either side change the state held here.
 */
package com.ralrolia.saas.kds.model.upload;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FulfillOrderUploadModel {

    private OrderModel orderModel;
    private List<OrderItemModel> orderItemModels = ListUtil.list(false);
    /**
     * A Set, so a task equal to one already present, by TaskModel's equals and hashCode, is kept
     * only once.
     */
    private Set<TaskModel> taskModels = new HashSet<>();
    private List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
    private List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
    private List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);

    /**
     * Stores the reference without copying; passing null replaces the default, and
     * getOrderItemModels then returns null.
     */
    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    public void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public void setTaskDetailModels(List<TaskDetailModel> taskDetailModels) {
        this.taskDetailModels = taskDetailModels;
    }

    public void setTaskFlowDetailModels(List<TaskFlowDetailModel> taskFlowDetailModels) {
        this.taskFlowDetailModels = taskFlowDetailModels;
    }

    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }

    /**
     * The given set's own rules for duplicates then apply instead of HashSet's.
     */
    public void setTaskModels(Set<TaskModel> taskModels) {
        this.taskModels = taskModels;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }

    public List<OrderItemModel> getOrderItemModels() {
        return orderItemModels;
    }

    public Set<TaskModel> getTaskModels() {
        return taskModels;
    }

    public List<TaskDetailModel> getTaskDetailModels() {
        return taskDetailModels;
    }

    public List<TaskFlowModel> getTaskFlowModels() {
        return taskFlowModels;
    }

    public List<TaskFlowDetailModel> getTaskFlowDetailModels() {
        return taskFlowDetailModels;
    }
}
