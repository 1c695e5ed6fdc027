package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.CheckPriorityResultModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Set;

/**
 * @Description: 检测出餐优先级逻辑
 */
public interface CheckWorkPriorityService {

    /**
     * 获取拟派单的任务流并计算派单优先级，若有派单优先级变更，更新任务流优先级。
     * @param orderList 订单列表
     * @param orderItemList 订单项列表
     * @param taskFlowList 所有任务流列表
     * @param stationIdList 上下游工位id列表
     * @param fulfillFinishBatchSet 完成履约的商品标识集合
     * @return 当前工位已完成和待完成的任务流id列表
     */
    CheckPriorityResultModel checkWorkPriority(List<OrderModel> orderList, List<OrderItemModel> orderItemList,
                                               List<TaskFlowModel> taskFlowList, List<String> stationIdList,
                                               Set<String> fulfillFinishBatchSet);

    /**
     * 每秒检测优先排序逻辑
     * @param completeOrders 所有订单
     * @param stationIdList 当前工位id列表
     * @return 派单事件
     */
    FulfillEventModel checkWorkPriority(List<CompleteOrderModel> completeOrders, List<String> stationIdList);
}
