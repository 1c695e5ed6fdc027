package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;

/**
 * insert, batchInsert and syncBatchInsert are separate write paths. clearByTime takes its cutoff
 * as a String rather than a Date or epoch millis, so the text must match the stored time format.
 */
public interface TaskRepository {

    /**
     * 根据任务id获取任务
     *
     * @param taskId
     * @return
     */
    TaskModel queryById(String taskId);

    /**
     * 根据任务id列表获取任务列表
     *
     * @param taskIds
     * @return
     */
    List<TaskModel> queryByIds(List<String> taskIds);

    /**
     * 更新任务
     *
     * @param updateTaskModel
     * @return
     */
    int update(TaskModel updateTaskModel);

    /**
     * 新增任务
     *
     * @param taskModel
     * @return
     */
    int insert(TaskModel taskModel);

    /**
     * 批量插入task
     * @param taskModels
     * @return
     */
    int batchInsert(List<TaskModel> taskModels);

    /**
     * 删除task
     * @param ids
     * @return
     */
    int deleteByIds(List<String> ids);

    /**
     * 删除指定时间之前的数据
     * @param minTime
     * @return
     */
    int clearByTime(String minTime);

    /**
     * 批量同步
     * @param taskModels
     * @return
     */
    int syncBatchInsert(List<TaskModel> taskModels);
}
