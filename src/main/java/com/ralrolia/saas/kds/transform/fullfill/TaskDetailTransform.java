package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;

/**
 * 任务流菜品
 */
public interface TaskDetailTransform {

    /**
     * 转换任务流详情DO到Model
     *
     * @param taskTailDO 任务流详情DO
     * @return 任务流详情Model
     */
    TaskDetailModel transTaskDetailDoToModel(TaskDetailDO taskTailDO);

    /**
     * 转换任务流Model到Do
     *
     * @param taskTailModel 任务流Model
     * @return 任务流Do
     */
    TaskDetailDO transTaskDetailModelToDo(TaskDetailModel taskTailModel);

    /**
     * 转换任务流Model到Do
     *
     * @param taskTailModel 任务流详情Model
     * @return 任务流Do
     */
    TaskDetailDO transSyncTaskDetailModelToDo(TaskDetailModel taskTailModel);

    /**
     * 构建任务流详情
     * @param taskModel 任务
     * @param item 菜品
     * @return 任务详情
     */
    TaskDetailModel buildTaskDetailModel(TaskModel taskModel, OrderItemModel item);

    /**
     * 拷贝信息
     * @param taskTailModels 拷贝信息
     * @return 拷贝的任务流
     */
    List<TaskDetailModel> copyTaskDetailsModels(List<TaskDetailModel> taskTailModels);

    /**
     * 转换任务流DO映射到集合
     *
     * @param taskTailDOs 任务流详情DO
     * @return 任务流详情Model
     */
    List<TaskDetailModel> transTaskTailDosToModels(List<TaskDetailDO> taskTailDOs);

    /**
     * 转换任务流Model到DO集合
     *
     * @param taskTailModels 任务流Model
     * @return 任务流Do
     */
    List<TaskDetailDO> transTaskDetailsModelToDos(List<TaskDetailModel> taskTailModels);

    /**
     * 转换任务流Model到Do 集合
     *
     * @param taskTailModels 任务流详情Models
     * @return 任务流详情Do
     */
    List<TaskDetailDO> transSyncTaskDetailsModelToDos(List<TaskDetailModel> taskTailModels);

    /**
     * 合并任务详情
     * @param mainItem 子母单
     * @param orderItems 对应订单项
     * @param taskModel 任务实例
     * @param taskFlowModels 任务流
     * @param flowDetailModels 任务详情
     * @return 合并后的任务详情
     */
    TaskDetailModel mergeTaskDetailModel(OrderItemModel mainItem, List<OrderItemModel> orderItems, TaskModel taskModel,
                                         List<TaskFlowModel> taskFlowModels, List<TaskFlowDetailModel> flowDetailModels);

    /**
     * 拷贝任务详情信息
     * @param taskDetailModel 任务详情
     * @return 任务详情信息
     */
    TaskDetailModel copyTaskDetailsModel(TaskDetailModel taskDetailModel);

    /**
     * 拷贝任务详情信息
     * @param taskDetailModel 任务详情
     * @return 任务详情信息
     */
    TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel taskDetailModel);

}
