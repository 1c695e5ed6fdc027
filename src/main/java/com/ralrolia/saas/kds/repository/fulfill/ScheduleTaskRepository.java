/*
 * Declares storage for scheduled tasks: save, fetch up to a limit per apply type, update status
 * and fail count or mark success by id batches, and purge by age in days.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;

import java.util.List;

public interface ScheduleTaskRepository {
    void clearExpiredTask(int days);

    List<ScheduleTaskModel> queryTaskByApplyTypeWithLimit(String applyType, Integer limit);

    void saveTask(ScheduleTaskModel scheduleTaskModel);

    void updateStatusAndFailCountByIds(List<String> taskIds);

    void updateSuccessByIds(List<String> taskIds);
}
