/*
 * Declares task persistence operations: batch saving, lookup by ids, mapping tasks by id, deletion
 * by ids and clearing by time.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.order.TaskModel;

import java.util.List;
import java.util.Map;

public interface TaskService {

    int batchSave(List<TaskModel> tasks);

    List<TaskModel> getTasksByIds(List<String> ids);

    void clearByTime(String s);

    Map<String, TaskModel> getTaskMapById(List<TaskModel> cookingTaskModelList);

    Integer deleteByIds(List<String> taskIds);

}
