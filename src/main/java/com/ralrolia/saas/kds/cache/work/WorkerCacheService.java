/*
 * Contract for a worker cache keyed by device id then user id, with single and batch puts, deletes
 * and lookups.
 */
package com.ralrolia.saas.kds.cache.work;

import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.util.List;

public interface WorkerCacheService {

    void put(WorkerModel model);

    void put(List<WorkerModel> modelList);

    void del(String deviceId, List<String> userIdList);

    WorkerModel get(String deviceId, String userId);

    List<WorkerModel> get(String deviceId, List<String> userIdList);

    List<WorkerModel> get(String deviceId);

    List<WorkerModel> get(List<String> deviceIdList);

}
