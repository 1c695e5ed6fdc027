/*
 * Indexes worker models into single-value maps by id, by user id, or by the device and user pair
 * built in getUserIdKey. In each map a later worker with the same key replaces an earlier one, so
 * despite the grouping wording only one worker per key is kept.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.List;
import java.util.Map;

public class WorkerHelper {

    /**
     * 根据deviceId + userId分组
     * @param workerModels
     * @return
     */
    public static Map<String, WorkerModel> getMapByDeviceAndUserId(List<WorkerModel> workerModels) {

        // Empty or null input returns MapUtil.empty() rather than a fresh map.
        if (CollectionUtil.isEmpty(workerModels)) {
            return MapUtil.empty();
        }

        Map<String, WorkerModel> map = MapUtil.newHashMap();
        for (WorkerModel workerModel : workerModels) {
            // The key comes from getUserIdKey, so one user on two devices gives two entries.
            map.put(getUserIdKey(workerModel), workerModel);
        }
        return map;
    }

    /**
     * 根据id分组
     * @param workerModels
     * @return
     */
    public static Map<String, WorkerModel> getMapById(List<WorkerModel> workerModels) {

        if (CollectionUtil.isEmpty(workerModels)) {
            return MapUtil.empty();
        }

        Map<String, WorkerModel> map = MapUtil.newHashMap();
        for (WorkerModel workerModel : workerModels) {
            // The last worker with a given id wins.
            map.put(workerModel.getId(), workerModel);
        }
        return map;
    }

    /**
     * 根据userId分组
     * @param workerModels
     * @return
     */
    public static Map<String, WorkerModel> getMapByUserId(List<WorkerModel> workerModels) {
        if (CollectionUtil.isEmpty(workerModels)) {
            return MapUtil.empty();
        }
        Map<String, WorkerModel> map = MapUtil.newHashMap();
        for (WorkerModel workerModel : workerModels) {
            // One user on several devices keeps only the last worker in list order.
            map.put(workerModel.getUserId(), workerModel);
        }
        return map;
    }

    /**
     * 拼接deviceId + userId作为key
     * @param workerModel
     * @return
     */
    public static String getUserIdKey(WorkerModel workerModel) {
        // deviceId D1 and userId 42 give "D1_42". StringBuffer's String constructor throws
        // NullPointerException on a null deviceId, while a null userId is appended as "null".
        return new StringBuffer(workerModel.getDeviceId()).append("_").append(workerModel.getUserId()).toString();
    }
}
