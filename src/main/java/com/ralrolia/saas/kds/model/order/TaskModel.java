/*
 * Attaches to a task, in memory only, its kitchen order items and task details; fastjson leaves
 * both lists out of the JSON it produces.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;

import java.util.List;

public class TaskModel extends BaseModel {

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    public void setTaskDetailModels(List<TaskDetailModel> taskDetailModels) {
        this.taskDetailModels = taskDetailModels;
    }

    /**
     * Both getters return the stored list itself. Neither field has an initializer, so each is
     * null until its setter runs.
     */
    public List<OrderItemModel> getOrderItemModels() {
        return orderItemModels;
    }

    public List<TaskDetailModel> getTaskDetailModels() {
        return taskDetailModels;
    }

    /**
     * 餐厅订单商品
     */
    @JSONField(serialize = false)
    private List<OrderItemModel> orderItemModels;

    /**
     * 任务明细
     */
    @JSONField(serialize = false)
    private List<TaskDetailModel> taskDetailModels;

}
