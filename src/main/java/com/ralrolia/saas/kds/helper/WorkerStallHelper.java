/*
 * Groups worker stall assignments into lists per user id, so one user's several stalls sit
 * together.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.work.WorkerStallModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.Map;

public class WorkerStallHelper {

    /**
     * 根据userId进行分组
     * @param workerStallModels
     * @return
     */
    public static Map<String, List<WorkerStallModel>> getMapByUserId(List<WorkerStallModel> workerStallModels){

        // Empty or null input returns MapUtil.empty() instead of a new map.
        if(CollectionUtil.isEmpty(workerStallModels)){
            return MapUtil.empty();
        }

        Map<String, List<WorkerStallModel>> map = MapUtil.newHashMap();
        for(WorkerStallModel workerStallModel : workerStallModels){
            // Creates the list the first time a user id appears and appends in input order. A null
            // user id also forms its own group.
            List<WorkerStallModel> workerStallList = map.get(workerStallModel.getUserId());
            if(ObjectUtil.isNull(workerStallList)){
                workerStallList = ListUtil.list(false);
                map.put(workerStallModel.getUserId(),workerStallList);
            }
            workerStallList.add(workerStallModel);
        }
        return map;
    }
}
