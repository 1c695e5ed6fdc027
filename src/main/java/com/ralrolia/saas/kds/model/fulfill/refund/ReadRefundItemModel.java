/*
 * Bundles a list of task flows with a list of complete orders on top of BaseModel, using
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.model.fulfill.refund;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.util.List;

@Data
public class ReadRefundItemModel extends BaseModel {

    private List<TaskFlowModel> taskFlowList;

    List<CompleteOrderModel> completeOrders;
}
