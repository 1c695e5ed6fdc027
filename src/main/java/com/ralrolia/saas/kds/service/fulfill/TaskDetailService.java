package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.util.List;
import java.util.Map;

/**
 * 加工任务明细服务
 */
public interface TaskDetailService {
    /**
     * 通过子单IDs查找出所有的明细集合
     * @param kitchenOrderItemIds
     * @return
     */
    List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    /**
     * 通过IDs查找出所有的明细集合
     * @param ids
     * @return
     */
    List<TaskDetailModel> getTaskDetailsByIds(List<String> ids);

    /**
     * 获取集合中明细IDs
     * @param taskDetails
     * @return
     */
    List<String> getTaskDetailIds(List<TaskDetailModel> taskDetails);

    /**
     * 获取集合中的任务IDs
     * @param taskDetails
     * @return
     */
    List<String> getTaskIds(List<TaskDetailModel> taskDetails);

    /**
     * 获取集合中的子单ID与DO的对应关系
     * @param taskDetails
     * @return
     */
    Map<String, List<TaskDetailModel>> getTaskDetailsMapByKitchenItemId(List<TaskDetailModel> taskDetails);

    /**
     * 获取变更的集合
     * @param taskDetails
     * @return
     */
    List<TaskDetailModel> getModifyTaskDetailModels(List<TaskDetailModel> taskDetails);

    /**
     * 清理指定时间前的加工明细数据
     * @param invalidTime
     */
    void clearByTime(String invalidTime);

    /**
     * 通过IDs删除数据
     * @param ids
     * @return
     */
    Integer deleteByIds(List<String> ids);

    /**
     * 批量插入数据
     * @param taskDetails
     * @return
     */
    int batchInsert(List<TaskDetailModel> taskDetails);

    /**
     * 批量更新数据
     * @param taskDetails
     * @return
     */
    int batchUpdate(List<TaskDetailModel> taskDetails);

    /**
     * 复制加工明细，不含履约单信息
     * @param taskDetailModel
     * @return
     */
    TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel taskDetailModel);
}
