/*
 * Groups task models into lists keyed by their id.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskHelper {
    /**
     * Models that share an id land in one list, in input order. Empty or null input returns
     * MapUtil.empty() instead of a new map.
     */
    public static Map<String, List<TaskModel>> getMapByIds(List<TaskModel> taskModels){
        if(CollectionUtil.isEmpty(taskModels)){
            return MapUtil.empty();
        }
        Map<String, List<TaskModel>> map = new HashMap<>();
        for(TaskModel taskModel : taskModels){
            if(!map.containsKey(taskModel.getId())){
                map.put(taskModel.getId(),ListUtil.list(false));
            }
            List<TaskModel> taskModelList = map.get(taskModel.getId());
            taskModelList.add(taskModel);
        }
        return map;
    }
}
