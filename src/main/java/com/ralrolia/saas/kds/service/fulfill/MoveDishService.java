/*
 * Declares the move-dish contract. moveOrderItems takes the move request, the request's order
 * items grouped by string key, the target station id and a refund flag, and returns nothing.
 * saveData then writes order item and task flow changes through the given repositories and reports
 * the outcome as a Boolean. buildMoveOrderItemModel works from order items, task details (possibly
 * empty), task flows, task flow details, tasks and a map from old batch number to new.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 移单服务类
 * </p>
 *
 */
public interface MoveDishService {



    /**
     * 构建移单的订单项数据
     *
     * @param moveDish       移单需要的数据
     * @param oldTaskDetails 移单需要的任务单（可能为空）
     * @param moveTaskFlows  移单需要的任务流
     */
    void buildMoveOrderItemModel(List<OrderItemModel> moveDish,
                                 List<TaskDetailModel> oldTaskDetails,
                                 List<TaskFlowModel> moveTaskFlows,
                                 List<TaskFlowDetailModel> taskFlowDetails,
                                 Map<String, String> oldBatchNoAndNewBatchNoMap,
                                 List<TaskModel> tasks);


    /**
     * 移购逻辑初始化和重置数据
     * @param moveDish 移单请求
     * @param orderItemMap 原始请求数据
     * @param targetStationId 来源参数
     */
    void moveOrderItems(MoveDishModel moveDish, Map<String, List<OrderItemModel>> orderItemMap,
                        String targetStationId,Boolean isRefundItem);

    /**
     * 保存数据
     *
     * @param orderItemRepository 订单修改数据
     * @param taskFlowRepository  任务流修改数据
     */
    Boolean saveData(OrderItemRepository orderItemRepository, TaskFlowRepository taskFlowRepository);

    /**
     * Takes no arguments, so the batch numbers it returns can only come from state kept on this
     * instance by an earlier move call.
     */
    List<String> getBatchNos();
}
