/*
 * Carries the inputs and working lists for stroking one combo order item at a given station and
 * device, on top of the shared order-operation base. Besides the combo item and the quantity to
 * stroke, it holds the related complete order, order, order items and task flows. It also holds
 * lists of StrokeFulfillItemModel and StrokeItemRecordModel entries. The setters only store
 * references and validate nothing.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;

import java.math.BigDecimal;
import java.util.List;

@Getter
public class StrokeComboModel extends OrderOperateBaseModel {
    private String deviceId;
    private Long stationId;
    private OrderItemModel comboOrderItem;
    /**
     * The quantity to stroke from the combo item is a BigDecimal. It is not checked against the
     * item here and stays null until it is set.
     */
    private BigDecimal strokeNum;
    private CompleteOrderModel completeOrder;
    private OrderModel orderModel;
    private List<OrderItemModel> orderItemModels;
    private List<TaskFlowModel> taskFlowModels;
    /**
     * Each StrokeFulfillItemModel entry carries its own divideItem flag, which is separate from
     * the one on this combo model.
     */
    private List<StrokeFulfillItemModel> strokeFulfillItemModels;
    private List<StrokeItemRecordModel> strokeItemRecordModels;
    /**
     * Boolean.FALSE unboxes to the primitive false, so every new instance starts as false and only
     * setDivideItem changes it. Being primitive, the field can never be null.
     */
    private boolean divideItem = Boolean.FALSE;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setComboOrderItem(OrderItemModel comboOrderItem) {
        this.comboOrderItem = comboOrderItem;
    }

    public void setStrokeNum(BigDecimal strokeNum) {
        this.strokeNum = strokeNum;
    }

    public void setCompleteOrder(CompleteOrderModel completeOrder) {
        this.completeOrder = completeOrder;
    }

    public void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }

    public void setStrokeFulfillItemModels(List<StrokeFulfillItemModel> strokeFulfillItemModels) {
        this.strokeFulfillItemModels = strokeFulfillItemModels;
    }

    public void setStrokeItemRecordModels(List<StrokeItemRecordModel> strokeItemRecordModels) {
        this.strokeItemRecordModels = strokeItemRecordModels;
    }

    public void setDivideItem(boolean divideItem) {
        this.divideItem = divideItem;
    }
}
