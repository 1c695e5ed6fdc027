package com.ralrolia.saas.kds.service.task;

import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskTypeEnum;

import java.util.List;

/**
 * 定时任务服务类
 *
 */
public interface ScheduleTaskService {

    /**
     * 定时任务组装
     * @param applyType
     * @param taskType
     * @param content
     * @param userInfo
     * @return
     */
    ScheduleTaskModel buildTaskModel(ApplyTypeEnum applyType, TaskTypeEnum taskType, Object content, UserInfo userInfo);

    /**
     * 任务入队列
     *
     * @param taskModel
     */
    void sendTaskEvent(ScheduleTaskModel taskModel);

    /**
     * 查询待执行的任务
     * @param applyType
     * @param limit
     * @return
     */
    List<ScheduleTaskModel> queryTask(String applyType, Integer limit);

    /**
     * 更新成功的任务
     * @param successIds
     */
    void updateSuccessByIds(List<String> successIds);

    /**
     * 更新任务状态和失败次数
     * @param errorIds
     */
    void updateStatusAndFailCountByIds(List<String> errorIds);

    /**
     * 清理过期任务
     * @param expireDays
     */
    void clearExpiredTask(int expireDays);
}
