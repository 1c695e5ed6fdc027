/*
 * Wraps the task-detail repository with empty-safe helpers and in-memory grouping of task detail
 * models. Reads, updates and deletes go straight to the repository. Insert and delete return 0 for
 * a null or empty list without calling it, while batchUpdate and the id queries pass any input on
 * unchecked. The id-extraction methods deduplicate through a HashSet, so their output order is not
 * fixed.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskDetailServiceImpl implements TaskDetailService {

    @Autowired
    private TaskDetailRepository taskDetailRepository;
    @Autowired
    private TaskDetailTransform taskDetailTransform;
    @Autowired
    private TaskFlowRepository taskFlowRepository;
    @Autowired
    private TaskFlowTransform taskFlowTransform;

    @Override
    public int batchInsert(List<TaskDetailModel> taskDetails) {
        if (CollectionUtil.isEmpty(taskDetails)) {
            return 0;
        }
        // Returns the count reported by the repository for the insert.
        return taskDetailRepository.batchInsert(taskDetails);
    }

    @Override
    public int batchUpdate(List<TaskDetailModel> taskDetails) {
        return taskDetailRepository.batchUpdate(taskDetails);
    }

    @Override
    public List<TaskDetailModel> getTaskDetailsByIds(List<String> ids) {
        return taskDetailRepository.queryByIds(ids);
    }

    @Override
    public List<TaskDetailModel> getTaskDetailsByKitchenOrderItemIds(List<String> kitchenOrderItemIds) {
        return taskDetailRepository.queryByKitchenOrderItemIds(kitchenOrderItemIds);
    }

    @Override
    public List<String> getTaskDetailIds(List<TaskDetailModel> taskDetails) {
        if (CollectionUtil.isEmpty(taskDetails)) {
            return ListUtil.empty();
        }
        // The set drops repeated ids, for example details with ids a, b, a give a list of two ids.
        Set<String> taskDetailIds = new HashSet<>();
        for (TaskDetailModel taskDetail : taskDetails) {
            taskDetailIds.add(taskDetail.getId());
        }
        return ListUtil.toList(taskDetailIds);
    }

    @Override
    public List<String> getTaskIds(List<TaskDetailModel> taskDetails) {
        if (CollectionUtil.isEmpty(taskDetails)) {
            return ListUtil.empty();
        }
        // Several details can belong to one task, so their shared task id appears only once in the
        // result.
        Set<String> taskIds = new HashSet<>();
        for (TaskDetailModel taskDetail : taskDetails) {
            taskIds.add(taskDetail.getTaskId());
        }
        return ListUtil.toList(taskIds);
    }

    @Override
    public TaskDetailModel copyTaskDetailsModelExceptTaskFlow(TaskDetailModel original) {
        return taskDetailTransform.copyTaskDetailsModelExceptTaskFlow(original);
    }

    /**
     * Keeps only models whose isChange is true, preserving their input order. A null or empty list
     * gives an empty list.
     */
    @Override
    public List<TaskDetailModel> getModifyTaskDetailModels(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return ListUtil.empty();
        }
        List<TaskDetailModel> result = ListUtil.list(false);
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            if (taskDetailModel.isChange()) {
                result.add(taskDetailModel);
            }
        }
        return result;
    }

    @Override
    public void clearByTime(String kdsCode) {
        // Passes the KDS code straight to the repository; what gets cleared and by which time is
        // decided there.
        taskDetailRepository.clearByTime(kdsCode);
    }

    @Override
    public Map<String, List<TaskDetailModel>> getTaskDetailsMapByKitchenItemId(List<TaskDetailModel> taskDetailModels) {
        // The map is returned even for null or empty input, so callers never need a null check.
        // Each list keeps the input order of its details.
        Map<String, List<TaskDetailModel>> map = new HashMap<>();
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return map;
        }
        for (TaskDetailModel model : taskDetailModels) {
            if (!map.containsKey(model.getKitchenOrderItemId())) {
                map.put(model.getKitchenOrderItemId(), ListUtil.list(false));
            }
            map.get(model.getKitchenOrderItemId()).add(model);
        }
        return map;
    }

    @Override
    public Integer deleteByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        return taskDetailRepository.deleteByIds(ids);
    }
}
