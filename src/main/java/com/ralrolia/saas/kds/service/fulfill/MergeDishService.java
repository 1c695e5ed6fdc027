/*
 * Declares the merge-dish contract. mergeDish takes a merge request and returns nothing, so the
 * new order items, task details, task flows, task flow details and merge messages are read
 * afterwards through the no-argument getters, which can only report state the implementation
 * keeps. resetData initializes that state between requests.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;

/**
 * <p>
 * 合单逻辑服务类
 * </p>
 *
 */
public interface MergeDishService {



    /**
     * 合单逻辑
     * @param mergeDish 合单请求
     */
    void mergeDish(MergeDishModel mergeDish);

    /**
     * Unlike mergeDish, this hands its result back directly as a list of complete orders instead
     * of through the getters.
     */
    List<CompleteOrderModel> mergeOrder(List<CompleteOrderModel> completeOrderModelList);
    /**
     * 初始化
     *
     */
    void resetData();

    /**
     * 获取新增的订单项
     * @return 订单项
     */
    List<OrderItemModel> getAddOrderItems();

    /**
     * 获取新增的任务单
     * @return 任务单
     */
    List<TaskDetailModel> getAddTaskDetails();

    /**
     * 获取新增的任务流
     * @return  任务流
     */
    List<TaskFlowModel> getAddTaskFlows();

    /**
     * 获取新增的任务流项
     * @return 任务流项
     */
    List<TaskFlowDetailModel> getAddTaskFlowDetails();

    /**
     * 获取合单的提示信息
     * @return 合单提示信息
     */
    List<JoinMergeMsgModel> getJoinMergeMsgs();

}
