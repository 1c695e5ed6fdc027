/*
 * Carries the inputs of one allocation of order items: the allocation type, the stall, station and
 * worker involved, and the complete orders, order items and task flows it covers. Lombok @Getter
 * generates a reader for every field, and each hand-written setter assigns its argument directly.
 * Lists are therefore kept by reference, not copied, and any field not set stays null. Members of
 * OrderOperateBaseModel are inherited unchanged.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import lombok.Getter;

import java.util.List;

@Getter
public class AllocationItemsModel extends OrderOperateBaseModel {

    private AllocationTypeEnum allocationTypeEnum;

    private List<CompleteOrderModel> completeOrders;

    private KdsStallModel kdsStallModel;

    private KdsStationModel kdsStationModel;

    private List<OrderItemModel> orderItemModels;

    /**
     * The field, its generated getter getTaskFlowModes and setTaskFlowModes share this spelling,
     * so renaming one means renaming all three and their callers.
     */
    private List<TaskFlowModel> taskFlowModes;

    private WorkerModel workerModel;

    public void setAllocationTypeEnum(AllocationTypeEnum allocationTypeEnum) {
        this.allocationTypeEnum = allocationTypeEnum;
    }

    public void setCompleteOrders(List<CompleteOrderModel> completeOrders) {
        this.completeOrders = completeOrders;
    }

    public void setKdsStallModel(KdsStallModel kdsStallModel) {
        this.kdsStallModel = kdsStallModel;
    }

    public void setKdsStationModel(KdsStationModel kdsStationModel) {
        this.kdsStationModel = kdsStationModel;
    }

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    public void setTaskFlowModes(List<TaskFlowModel> taskFlowModes) {
        this.taskFlowModes = taskFlowModes;
    }

    public void setWorkerModel(WorkerModel workerModel) {
        this.workerModel = workerModel;
    }

}
