/*
 * Carries six pairs of lists, IDs and full models, for orders, order items, task flows, task flow
 * details, tasks and task details.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class SyncRestoreOrderModel {

    /**
     * No list has an initializer, so each one is null until it is set.
     */
    private List<String> orderIds;
    private List<String> orderItemIds;
    private List<String> taskFlowIds;
    private List<String> taskFlowDetailIds;
    private List<String> taskIds;
    private List<String> taskDetailIds;

    private List<OrderModel> orders;
    private List<OrderItemModel> orderItems;
    private List<TaskFlowModel> taskFlows;
    private List<TaskFlowDetailModel> taskFlowDetails;
    private List<TaskModel> tasks;
    private List<TaskDetailModel> taskDetails;

}
