/*
 * Holds one task detail: the owning task ID, the kitchen order item ID and a count. It also holds
 * in-memory links to the order item and its task flows, which fastjson leaves out of the JSON it
 * produces.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class TaskDetailModel extends BaseModel {

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    /**
     * Stores the reference as given; kitchenOrderItemId is a separate field and is not updated
     * here.
     */
    public void setOrderItemModel(OrderItemModel orderItemModel) {
        this.orderItemModel = orderItemModel;
    }

    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    /**
     * Returns the stored list itself, not a copy. It is null until setTaskFlowModels is called,
     * because the field has no initializer.
     */
    public List<TaskFlowModel> getTaskFlowModels() {
        return taskFlowModels;
    }

    public OrderItemModel getOrderItemModel() {
        return orderItemModel;
    }

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 餐厅商品ID
     */
    private String kitchenOrderItemId;

    /**
     * 商品数
     */
    private BigDecimal itemNum;

    /**
     * 任务流转
     */
    @JSONField(serialize = false)
    private List<TaskFlowModel> taskFlowModels;

    @JSONField(serialize = false)
    private OrderItemModel orderItemModel;

}
