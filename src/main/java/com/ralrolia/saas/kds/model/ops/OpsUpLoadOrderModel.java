/*
 * Groups one order's data for upload, keyed by brand, shop and order number, with the order model
 * and lists of its items, task flows and task flow details; Lombok @Data supplies the accessors.
 */
package com.ralrolia.saas.kds.model.ops;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;

import lombok.Data;

@Data
public class OpsUpLoadOrderModel {

    private String brandId;
    private String shopId;
    private String orderNo;
    private OrderModel orderModel;
    private List<OrderItemModel> orderItemModels;
    private List<TaskFlowModel> taskFlowModels;
    private List<TaskFlowDetailModel> taskFlowDetailModels;
}
