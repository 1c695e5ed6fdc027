/*
 * Collects several orders together with their items, tasks, task details, task flows and flow
 * details in one Lombok data holder.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class BatchCompleteOrderDomainModel {
    /**
     * Holds many orders, unlike the single-order holders, and every list starts empty rather than
     * null.
     */
    private List<OrderModel> orderModelList = new ArrayList<>();
    private List<TaskFlowModel> taskFlowModels = new ArrayList<>();
    private List<TaskFlowDetailModel> flowDetailModelList = new ArrayList<>();
    private List<OrderItemModel> orderItemList = new ArrayList<>();
    private List<TaskModel> taskModelList = new ArrayList<>();
    private List<TaskDetailModel> taskDetailModels = new ArrayList<>();
}
