/*
 * Carries the inputs for a stroke operation scoped to one station and device, on top of the shared
 * order-operation base. It holds the items being stroked together with the complete orders,
 * orders, order items and task flows that go with them, all as plain lists.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;

import java.util.List;

/**
 * Lombok generates the getters, while the setters below are written by hand. Each setter assigns
 * the argument directly, so the model keeps a reference to the caller's list and accepts null
 * without complaint.
 */
@Getter
public class StrokeByStationModel extends OrderOperateBaseModel {
    private String deviceId;
    private Long stationId;
    private List<OrderItemModel> strokeOrderItems;
    private List<CompleteOrderModel> CompleteOrders;
    private List<OrderModel> orderModels;
    private List<OrderItemModel> orderItemModels;
    private List<TaskFlowModel> taskFlowModels;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStrokeOrderItems(List<OrderItemModel> strokeOrderItems) {
        this.strokeOrderItems = strokeOrderItems;
    }

    public void setCompleteOrders(List<CompleteOrderModel> CompleteOrders) {
        this.CompleteOrders = CompleteOrders;
    }

    public void setOrderModels(List<OrderModel> orderModels) {
        this.orderModels = orderModels;
    }

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    public void setTaskFlowModels(List<TaskFlowModel> taskFlowModels) {
        this.taskFlowModels = taskFlowModels;
    }
}
