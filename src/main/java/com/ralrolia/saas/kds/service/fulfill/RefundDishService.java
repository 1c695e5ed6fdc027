package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Map;

/**
 * Both operations return nothing, so any outcome reaches the caller only through the lists and
 * maps passed in or through storage. Refund data and both revoke maps are keyed by String, and
 * both revoke maps hold OrderItemModel values.
 */
public interface RefundDishService {
    /** 退单品
     * @param kitchenOrderItems 子订单列表
     * @param unFinishTaskFlows 待制作履约单列表
     * @param refundTaskFlows 退款履约单列表
     * @param refundOrderItemModelMap 退菜数据
     */
    void refundOrderItem(List<OrderItemModel> kitchenOrderItems, List<TaskFlowModel> unFinishTaskFlows, List<TaskFlowModel> refundTaskFlows,
                         Map<String, RefundOrderItemModel> refundOrderItemModelMap);

    /** 取消退菜
     * @param kitchenOrderItems 标记退款厨房订单
     * @param unFinishTaskFlows 未完成的履约单
     * @param taskFlowDetails 履约单明细
     * @param revokedTaskFlowMap 标记退款履约单
     * @param revokedKitchenOrderItemMap 标记退款厨房订单
     */
    void revokeRefundOrderItem(List<OrderItemModel> kitchenOrderItems, List<TaskFlowModel> unFinishTaskFlows,
                               List<TaskFlowDetailModel> taskFlowDetails, Map<String, OrderItemModel> revokedTaskFlowMap,
                               Map<String, OrderItemModel> revokedKitchenOrderItemMap);
}
