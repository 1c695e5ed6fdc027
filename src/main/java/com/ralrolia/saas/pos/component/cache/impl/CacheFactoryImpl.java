/*
 * Registers at most one cache service per group and hands the same one out on later calls. A group
 * is bound to the first kind created for it, either the map-backed SimpleCacheImpl or the
 * Guava-backed GuavaCacheImpl, and asking for the other kind later throws
 * ERR_CACHE_GROUP_DUPLICATE. Hash caches are thin HashCacheService wrappers over a group's simple
 * cache, so several prefixes can share one group.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.error.BaseCommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheFactory;
import com.ralrolia.saas.pos.component.cache.CacheGroup;
import com.ralrolia.saas.pos.component.cache.CachePrefix;
import com.ralrolia.saas.pos.component.cache.CacheService;
import com.ralrolia.saas.pos.component.cache.HashCache;
import com.ralrolia.saas.pos.component.cache.HashCacheService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Description: 缓存工厂实现类 <br>
 */
@Component
public class CacheFactoryImpl implements CacheFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * One service per group. The HashMap is written only inside the synchronized create methods;
     * the getters read it under the same lock.
     */
    private final Map<CacheGroup, CacheService> cacheServiceMap;

    public CacheFactoryImpl() {
        cacheServiceMap = new HashMap<>();
    }

    @Override
    public synchronized CacheService createSimpleCache(CacheGroup group, CacheConfig config) {
        CacheService cacheService = cacheServiceMap.get(group);
        if(ObjectUtil.isNull(cacheService)) {
            cacheService = new SimpleCacheImpl(group, config);
            cacheServiceMap.put(group, cacheService);
        }

        if(!(cacheService instanceof SimpleCacheImpl)) {
            throw new CommonBizException(BaseCommonErrorCode.ERR_CACHE_GROUP_DUPLICATE,
                    "cacheGroup existed:" + group.getCode());
        }

        return cacheService;
    }

    @Override
    public <V> HashCache<V> createHashCache(CacheGroup group, CachePrefix prefix, CacheConfig config,
                                            TypeReference<V> vType) {
        // Not synchronized itself; the lock is taken inside createSimpleCache, and each call
        // returns a new wrapper over the shared service.
        CacheService cacheService = createSimpleCache(group, config);
        return new HashCacheService<>(prefix, cacheService, vType);
    }

    @Override
    public synchronized CacheService createCache(CacheGroup group, CacheConfig config) {
        CacheService cacheService = cacheServiceMap.get(group);
        if(ObjectUtil.isNull(cacheService)) {
            cacheService = new GuavaCacheImpl(group, config);
            cacheServiceMap.put(group, cacheService);
        }

        if(!(cacheService instanceof GuavaCacheImpl)) {
            throw new CommonBizException(BaseCommonErrorCode.ERR_CACHE_GROUP_DUPLICATE,
                    "cacheGroup existed:" + group.getCode());
        }

        return cacheService;
    }

    @Override
    public synchronized CacheService getCacheService(CacheGroup group) {
        // Returns null for a group that was never created.
        return cacheServiceMap.get(group);
    }

    @Override
    public synchronized Collection<CacheGroup> getGroups() {
        // This is a snapshot of the map's keys, not the live view.
        return new ArrayList<>(cacheServiceMap.keySet());
    }
}
