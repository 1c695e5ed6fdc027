/*
 * Stores station fulfil-capacity entries as hash fields under a lock key, keyed by station id,
 * with single get and delete, whole-key delete and get-all.
 */
package com.ralrolia.saas.kds.cache.allocation;

import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;

import java.util.List;

public interface SmartStationCacheService {

    void simpleHSet(String lockKey, StationFulfillCapacityModel param);

    StationFulfillCapacityModel simpleHGet(String lockKey, String stationId);

    boolean simpleDel(String lockKey);

    boolean simpleHDel(String lockKey, String stationId);

    List<StationFulfillCapacityModel> simpleHGetAll(String lockKey);
}
