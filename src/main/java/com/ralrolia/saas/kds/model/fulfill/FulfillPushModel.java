/*
 * Bundles what one fulfillment push carries: completed orders, orders, the single items to push,
 * task flows and their flow details, each as a list, on top of the inherited BaseModel fields.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors for every field here, including the package-private
 * completeOrderModels, plus equals, hashCode and toString.
 */
@Data
public class FulfillPushModel extends BaseModel {
    /**
     * completeOrderModels
     **/
    List<CompleteOrderModel> completeOrderModels;

    /**
     * orders
     **/
    private List<OrderModel> orders;

    /**
     * orderItems
     * 需要推送的单品信息
     **/
    private List<OrderItemModel> orderItems;

    /**
     * task flows
     * 流程数据
     **/
    private List<TaskFlowModel> flows;

    /**
     * flow details
     * 流程明细数据
     **/
    private List<TaskFlowDetailModel> flowDetails;

}
