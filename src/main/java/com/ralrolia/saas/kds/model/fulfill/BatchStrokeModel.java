/*
 * Bundles the data for a batch operation at one station: the operation type, the orders, complete
 * orders, order items and task flows it touches, and the related stroke fulfillment items and
 * stroke records. Getters come from Lombok @Getter, and each setter stores its argument as given,
 * so callers share the same list instances. Every field starts null until its setter runs.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Getter;

import java.util.List;

@Getter
public class BatchStrokeModel extends OrderOperateBaseModel {

    /**
     * Boxed Long, so null means no station has been set.
     */
    private Long stationId;

    /**
     * Stays null until setOperateType is called, so readers must handle the unset case.
     */
    private OperateTypeEnum operateType;

    private List<CompleteOrderModel> completeOrderModels;

    private List<OrderModel> orderModels;

    private List<OrderItemModel> orderItemModels;

    private List<TaskFlowModel> taskFlowModels;

    private List<StrokeFulfillItemModel> strokeFulfillItemModels;

    /**
     * Kept separate from strokeFulfillItemModels; each list is set on its own.
     */
    private List<StrokeItemRecordModel> strokeItemRecordModels;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setOperateType(OperateTypeEnum operateType) {
        this.operateType = operateType;
    }

    public void setCompleteOrderModels(List<CompleteOrderModel> completeOrderModels) {
        this.completeOrderModels = completeOrderModels;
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

    public void setStrokeFulfillItemModels(List<StrokeFulfillItemModel> strokeFulfillItemModels) {
        this.strokeFulfillItemModels = strokeFulfillItemModels;
    }

    public void setStrokeItemRecordModels(List<StrokeItemRecordModel> strokeItemRecordModels) {
        this.strokeItemRecordModels = strokeItemRecordModels;
    }

}
