package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;

/**
 * 任务转换
 */
public interface TaskTransform {

    /**
     * 根据订单构建任务
     * @param orderModel 订单信息
     * @return 任务Model
     */
    TaskModel buildTask(OrderModel orderModel);

    /**
     * 转换任务DO到Model
     * @param taskDO 任务DO
     * @return 任务Model
     */
    TaskModel transTaskDoToModel(TaskDO taskDO);

    /**
     * 转换任务Model到Do
     * @param task 任务Model
     * @return 任务Do
     */
    TaskDO transTaskModelToDo(TaskModel task);

    /**
     * 转换任务Model到Do
     *
     * @param task 任务Model
     * @return 任务Do
     */
    TaskDO transSyncTaskModelToDo(TaskModel task);

    /**
     * 转换任务DO到Model 集合
     * @param orderDOs 任务DO
     * @return 任务Model
     */
    List<TaskModel> transTaskDosToModels(List<TaskDO> orderDOs);

    /**
     * 转换任务Model到Do 集合
     * @param task 任务 Model
     * @return 任务DO
     */
    List<TaskDO> transTaskModelsToDos(List<TaskModel> task);

    /**
     * 转换任务Model到Do 集合
     *
     * @param task 任务 Model
     * @return 任务DO
     */
    List<TaskDO> transSyncTaskModelsToDos(List<TaskModel> task);

    /**
     * 合并任务
     * @param item 子母单
     * @param tailItemModels 任务详情
     * @param taskFlowModels 任务流
     * @param taskFlowDetailModels 任务详情
     * @return 任务信息
     */
    TaskModel mergeTaskModel(OrderItemModel item, List<OrderItemModel> tailItemModels,
                             List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> taskFlowDetailModels);

}
