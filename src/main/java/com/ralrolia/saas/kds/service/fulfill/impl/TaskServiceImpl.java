/*
 * Persists kitchen tasks together with their nested details and flows through three repositories.
 * It also offers id lookups, deletion and time-based clearing, which go to the task repository.
 * Saving flattens the task tree so that each child level is written in one batch call.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskServiceImpl implements TaskService {

    @Autowired
    private TaskDetailRepository taskDetailRepository;
    @Autowired
    private TaskFlowRepository taskFlowRepository;
    @Autowired
    private TaskRepository taskRepository;

    @Override
    public int batchSave(List<TaskModel> taskModels) {

        // Empty input writes nothing and reports zero saved tasks.
        if (CollectionUtil.isEmpty(taskModels)) return 0;


        List<TaskDetailModel> taskDetailModels = ListUtil.list(false);
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        for (TaskModel taskModel : taskModels) {
            // A task without details adds no flows, because flows are read only from details, but
            // the task itself is still inserted below.
            if (CollectionUtil.isEmpty(taskModel.getTaskDetailModels())) continue;
            taskDetailModels.addAll(taskModel.getTaskDetailModels());

            for (TaskDetailModel taskDetailModel : taskModel.getTaskDetailModels()) {
                if (CollectionUtil.isEmpty(taskDetailModel.getTaskFlowModels())) continue;
                taskFlowModels.addAll(taskDetailModel.getTaskFlowModels());
            }
        }


        // Details and flows are inserted before tasks, and the returned count covers only the task
        // rows.
        taskDetailRepository.batchInsert(taskDetailModels);

        taskFlowRepository.batchInsert(taskFlowModels);

        return taskRepository.batchInsert(taskModels);


    }

    @Override
    public List<TaskModel> getTasksByIds(List<String> ids) {
        return taskRepository.queryByIds(ids);
    }

    @Override
    public void clearByTime(String date) {

        taskRepository.clearByTime(date);
    }

    @Override
    public Map<String, TaskModel> getTaskMapById(List<TaskModel> tasks) {

        Map<String, TaskModel> map = new HashMap<>();
        if (CollectionUtil.isEmpty(tasks)) return map;

        for (TaskModel task : tasks) {
            // Tasks sharing an id overwrite earlier entries, so the last one in list order wins.
            map.put(task.getId(), task);
        }
        return map;
    }

    @Override
    public Integer deleteByIds(List<String> taskIds) {
        // Skips the repository call on an empty id list and reports zero deletions.
        if (CollectionUtil.isEmpty(taskIds)) return 0;
        return taskRepository.deleteByIds(taskIds);
    }
}
