package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;

/**
 * @Description: 检查出餐状态逻辑
 */
public interface CheckFulfillStatusService {

    /**
     * 检查订单出餐状态
     * @param order 订单
     * @param orderItems 订单对应的全量订单项
     * @param taskList 订单对应的全量任务
     */
    void checkOrderFulfillStatus(OrderModel order, List<OrderItemModel> orderItems, List<TaskFlowModel> taskList);

    /**
     * 检查订单出餐状态
     * @param orders 所有订单
     * @param orderItems 对应的全量订单项
     * @param taskList 对应的全量任务
     */
    void checkOrderFulfillStatus(List<OrderModel> orders, List<OrderItemModel> orderItems, List<TaskFlowModel> taskList);

    /**
     * 检查订单项出餐状态
     * @param orderItem 订单项
     * @param taskFlowList 订单项对应的所有任务
     */
    void checkOrderItemFulfillStatus(OrderItemModel orderItem, List<TaskFlowModel> taskFlowList);

    /**
     * 检查所有订单和订单项的出餐状态
     * @param orderList 所有订单
     */
    void checkOrderListFulfillStatus(List<CompleteOrderModel> orderList);

}
