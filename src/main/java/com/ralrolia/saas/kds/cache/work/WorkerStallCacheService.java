/*
 * Contract for a worker-stall cache: puts, removal by stall or station id, and reads by station or
 * all entries.
 */
package com.ralrolia.saas.kds.cache.work;

import com.ralrolia.saas.kds.model.work.WorkerStallModel;

import java.util.List;

public interface WorkerStallCacheService {

    void put(WorkerStallModel model);

    void put(List<WorkerStallModel> modelList);

    void delByStallIds(List<Long> stallIdList);

    void delByStationIds(List<Long> stationIdList);

    List<WorkerStallModel> getByStationId(Long stationId);

    List<WorkerStallModel> getAllWorkerStall();
}
