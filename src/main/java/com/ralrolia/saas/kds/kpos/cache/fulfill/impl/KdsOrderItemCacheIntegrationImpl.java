/*
 * Backs the fulfillment order-item cache with its own in-process cache, created from the
 * FULFILL_ORDER_ITEM group. It is a separate cache from the order cache, even though both use the
 * same prefix enum and the same 100000-entry setting. Its simple-prefixed methods forward each
 * call to that CacheService and reduce the returned Result or ResultCode to a value, a boolean or
 * null. The remaining interface methods return fixed values without reaching the cache.
 */
package com.ralrolia.saas.kds.kpos.cache.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.cache.enums.CacheGroupsEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.fulfill.KdsOrderCacheIntegration;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheFactory;
import com.ralrolia.saas.pos.component.cache.CacheService;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.ResultCode;

import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 履约菜品缓存
 */
@Component("KdsOrderItemCacheIntegrationImpl")
public class KdsOrderItemCacheIntegrationImpl<T> implements KdsOrderCacheIntegration<T> {

    /**
     * Shares the startup logger name with the order cache, so both init failures are logged
     * together.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    @Autowired
    private CacheFactory cacheFactory;

    /**
     * The cache handle for this bean, read by every simple method; it is null until init assigns
     * it.
     */
    private CacheService simpleCacheService;


    /**
     * Runs once after injection. Any failure stops this bean from being created, because the
     * exception is rethrown.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // 创建履约菜品本地缓存，不过期
        try {
            CacheConfig fulfillConfig = new CacheConfig();
            fulfillConfig.setExpireTime(-1);
            fulfillConfig.setMaximumSize(100000L);
            // Uses the FULFILL_ORDER_ITEM group so that order items get a cache of their own
            // instead of sharing the order cache.
            simpleCacheService = cacheFactory.createSimpleCache(CacheGroupsEnum.FULFILL_ORDER_ITEM, fulfillConfig);
            AssertUtil.isNotNull(simpleCacheService, CommonErrorCode.FULFILL_ORDER_ITEM_CACHE_ERROR);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "KdsOrderItemCacheIntegration init error");
            throw new CommonBizException(CommonErrorCode.FULFILL_ORDER_ITEM_CACHE_ERROR);
        }
    }

    @Override
    public boolean simplePut(CachePrefixEnum cachePrefix, String key, T value) {
        ResultCode resultCode = simpleCacheService.put(cachePrefix, key, value);
        // For example, a ResultCode whose success flag is null returns false, the same as an
        // explicit failure.
        return resultCode != null && Objects.equals(Boolean.TRUE, resultCode.getSuccess());
    }

    @Override
    public T simpleGet(CachePrefixEnum cachePrefix, String key, TypeReference<T> typeReference) {
        Result<T> result = simpleCacheService.get(cachePrefix, key, typeReference);
        // A missing Result and an unsuccessful one both give null, which a caller cannot tell
        // apart from a stored null.
        if (result != null && result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cachePrefix, String key, String field, T value) {
        // The write counts as done only if the returned data is Boolean.TRUE.
        return Objects.equals(simpleCacheService.hsetT(cachePrefix, key, field, value).getData(), Boolean.TRUE);
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> reference) {
        Result<Map<String, T>> result = simpleCacheService.hgetAll(cachePrefix, key, reference);
        // The service's map is returned as is on success; on failure the caller gets null, not an
        // empty map.
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, Class<T> clazz) {
        Result<Map<String, T>> result = simpleCacheService.hgetAll(cachePrefix, key, clazz);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefix, String key, String field, TypeReference<T> reference) {
        // Reads a single field from the hash entry under this prefix and key, and returns null
        // when the read is reported as unsuccessful.
        Result<T> result = simpleCacheService.hget(cachePrefix, key, field, reference);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefix, String key, String field, Class<T> clazz) {
        Result<T> result = simpleCacheService.hget(cachePrefix, key, field, clazz);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleDel(CachePrefixEnum cachePrefix, String key) {
        // Compares the returned code with ResultCode.SUCCESS; any other code, or null, yields
        // false.
        return ObjectUtil.equal(simpleCacheService.delete(cachePrefix, key), ResultCode.SUCCESS);
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cachePrefix, String key, String field) {
        // Mirrors simpleHset: returns true only for Boolean.TRUE result data.
        return Objects.equals(simpleCacheService.hdel(cachePrefix, key, field).getData(), Boolean.TRUE);
    }

    @Override
    public T simpleGetC(CachePrefixEnum cachePrefix, String key, Class<T> clazz) {
        // Class-typed variant of simpleGet, for values with no generic parameters.
        Result<T> result = simpleCacheService.getC(cachePrefix, key, clazz);
        if (result.getSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Override
    public boolean exists(CachePrefixEnum cachePrefix, String key) {
        return false;
    }

    @Override
    public T get(CachePrefixEnum cachePrefix, String key, TypeReference<T> type) {
        return null;
    }

    @Override
    public boolean hdel(CachePrefixEnum cachePrefix, String key, String hashKey) {
        return false;
    }

    @Override
    public T hget(CachePrefixEnum cachePrefix, String key, String field, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public boolean hset(CachePrefixEnum cachePrefix, String key, String field, T value) {
        return false;
    }

    @Override
    public void invalidate(CachePrefixEnum cachePrefix, String key) {

    }

    @Override
    public boolean put(CachePrefixEnum cachePrefix, String key, T value) {
        return false;
    }
}
