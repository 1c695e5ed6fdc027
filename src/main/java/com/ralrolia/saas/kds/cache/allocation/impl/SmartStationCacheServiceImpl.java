/*
 * Implements the station capacity cache as one hash per lock key under the
 * SETTING_SMART_ALLOCATION_STATION prefix, with the station id as field. Writes need a non-blank
 * key and a non-null model; reads on blank input return null or an empty list, and deletes on
 * blank input report true without calling the cache. simpleHGetAll turns the whole hash into a
 * list of its values.
 */
package com.ralrolia.saas.kds.cache.allocation.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.kds.kpos.cache.allcation.KdsCacheIntegration;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartStationCacheServiceImpl implements SmartStationCacheService {

    @Autowired
    KdsCacheIntegration<StationFulfillCapacityModel> smartAllocationCache;
    @Override
    public void simpleHSet(String lockKey, StationFulfillCapacityModel param) {
        if (StringUtil.isNotBlank(lockKey) && ObjectUtil.isNotNull(param)) {
            // The field name comes from the model's own station id via String.valueOf, so
            // simpleHGet and simpleHDel must use that same text to find it.
            smartAllocationCache.simpleHset(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION, lockKey, String.valueOf(param.getStationId()), param);
        }
    }

    @Override
    public StationFulfillCapacityModel simpleHGet(String lockKey, String stationId) {
        if (StringUtil.isBlank(lockKey) || StringUtil.isBlank(stationId)) {
            return null;
        }
        return smartAllocationCache.simpleHget(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION, lockKey, stationId, new TypeReference<StationFulfillCapacityModel>() {
        });
    }

    @Override
    public boolean simpleDel(String lockKey) {
        if (StringUtil.isBlank(lockKey)) {
            // A blank key counts as already deleted, so callers see success and no cache call is
            // made.
            return Boolean.TRUE;
        }
        return smartAllocationCache.simpleDel(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION, lockKey);
    }

    @Override
    public boolean simpleHDel(String lockKey, String stationId) {
        if (StringUtil.isBlank(lockKey) || StringUtil.isBlank(stationId)) {
            // Likewise a blank key or station id reports success without touching the cache.
            return Boolean.TRUE;
        }
        return smartAllocationCache.simpleHdel(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION, lockKey, stationId);
    }

    @Override
    public List<StationFulfillCapacityModel> simpleHGetAll(String lockKey) {
        if (StringUtil.isBlank(lockKey)) {
            return ListUtil.empty();
        }
        // The returned map is keyed by station id; only its values are kept below.
        Map<String, StationFulfillCapacityModel> result = smartAllocationCache.simpleHgetAll(CachePrefixEnum.SETTING_SMART_ALLOCATION_STATION, lockKey, new TypeReference<StationFulfillCapacityModel>() {
        });
        // A null or empty map gives an empty list, so callers never receive null here.
        if (CollectionUtil.isEmpty(result)) {
            return ListUtil.empty();
        }
        // List order follows the map's values iteration, which the cache integration determines.
        return ListUtil.toList(result.values());
    }
}
