/*
 * Implements the stall strategy cache on KdsCacheIntegration under the
 * SETTING_SMART_ALLOCATION_STALL prefix, with the stall id as key. A null model or blank id makes
 * put and delete do nothing, and get returns null without touching the cache.
 */
package com.ralrolia.saas.kds.cache.allocation.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.cache.allocation.SmartStallCacheService;
import com.ralrolia.saas.kds.kpos.cache.allcation.KdsCacheIntegration;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartStallCacheServiceImpl implements SmartStallCacheService {

    @Autowired
    KdsCacheIntegration<StallAllocationStrategyModel> smartAllocationCache;
    @Override
    public void simplePut(StallAllocationStrategyModel model) {
        if (ObjectUtil.isNotNull(model)) {
            // The key is built with String.valueOf on the model's stall id, so simpleGet and
            // simpleDel must pass that same text form to reach the entry.
            smartAllocationCache.simplePut(CachePrefixEnum.SETTING_SMART_ALLOCATION_STALL, String.valueOf(model.getStallId()), model);
        }
    }

    @Override
    public void simpleDel(String stallId) {
        if (StringUtil.isNotBlank(stallId)) {
            smartAllocationCache.simpleDel(CachePrefixEnum.SETTING_SMART_ALLOCATION_STALL, stallId);
        }
    }

    @Override
    public StallAllocationStrategyModel simpleGet(String stallId) {
        if (StringUtil.isBlank(stallId)) {
            return null;
        }
        // The anonymous TypeReference subclass keeps the generic type so the cached value can be
        // turned back into a StallAllocationStrategyModel.
        return smartAllocationCache.simpleGet(CachePrefixEnum.SETTING_SMART_ALLOCATION_STALL, stallId, new TypeReference<StallAllocationStrategyModel>() {
        });
    }
}
