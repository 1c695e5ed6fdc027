/*
 * Indexes and flattens kitchen task details. One map keeps a single detail per kitchen order item
 * id, another keeps every detail per id in a list, and a third method gathers the details of many
 * tasks into one list. Empty input yields an empty map or list.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * [KDS]TaskDetailHelper
 *
 */
public class TaskDetailHelper {

    public static Map<String, TaskDetailModel> getMapByKitchenItemId(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return MapUtil.empty();
        }
        // Keyed by kitchen order item id. A repeated id keeps only the last detail, whereas
        // getMapByKitchenItemIds keeps them all.
        Map<String, TaskDetailModel> map = MapUtil.newHashMap(taskDetailModels.size());
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            map.put(taskDetailModel.getKitchenOrderItemId(), taskDetailModel);
        }
        return map;
    }

    public static List<TaskDetailModel> getAllTaskDetailModels(List<TaskModel> taskModels) {
        if(CollectionUtil.isEmpty(taskModels)){
            return ListUtil.empty();
        }
        List<TaskDetailModel> list = ListUtil.list(false);
        for (TaskModel taskModel : taskModels) {
            // Tasks without details are skipped. The result keeps task order, then detail order
            // within each task.
            if(CollectionUtil.isEmpty(taskModel.getTaskDetailModels())){
                continue;
            }
            list.addAll(taskModel.getTaskDetailModels());
        }
        return list;
    }

    public static Map<String, List<TaskDetailModel>> getMapByKitchenItemIds(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return MapUtil.empty();
        }
        Map<String, List<TaskDetailModel>> map = new HashMap<>();
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            if (!map.containsKey(taskDetailModel.getKitchenOrderItemId())) {
                map.put(taskDetailModel.getKitchenOrderItemId(), ListUtil.list(false));
            }
            map.get(taskDetailModel.getKitchenOrderItemId()).add(taskDetailModel);
        }
        return map;
    }
}
