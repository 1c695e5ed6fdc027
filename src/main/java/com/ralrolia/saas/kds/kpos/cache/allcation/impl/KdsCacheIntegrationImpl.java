/*
 * Implements the typed cache on top of a CacheService that init obtains from CacheFactory for the
 * SMART_ALLOCATION_SIMPLE group. Only the simple* methods reach that service. Each one forwards
 * its arguments and turns the service's ResultCode or Result into a boolean, a value or null. init
 * must therefore finish before any simple* call, since the service field stays null until then.
 */
package com.ralrolia.saas.kds.kpos.cache.allcation.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.cache.allcation.KdsCacheIntegration;
import com.ralrolia.saas.kds.kpos.cache.enums.CacheGroupsEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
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

@Component
public class KdsCacheIntegrationImpl<T> implements KdsCacheIntegration<T> {

    /**
     * This logger is written to only when init fails.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    @Autowired
    private CacheFactory cacheFactory;
    /**
     * Set once in init and shared by every simple* call on this bean.
     */
    private CacheService simpleCacheService;

    /**
     * Runs once after injection. Any failure, including AssertUtil rejecting a null service, is
     * logged and rethrown as CommonBizException with SMART_ALLOCATION_CACHE_ERROR, so the bean
     * does not come up half-initialised.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        try {
            simpleCacheService = cacheFactory.createSimpleCache(CacheGroupsEnum.SMART_ALLOCATION_SIMPLE, null);
            AssertUtil.isNotNull(simpleCacheService, CommonErrorCode.SMART_ALLOCATION_CACHE_ERROR);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "SmartAllocationCache init error");
            throw new CommonBizException(CommonErrorCode.SMART_ALLOCATION_CACHE_ERROR);
        }
    }

    @Override
    public boolean simplePut(CachePrefixEnum cacheKey, String key, T values) {
       ResultCode code = simpleCacheService.put(cacheKey,key,values);
        // Counts as stored only when a ResultCode came back and its success flag equals
        // Boolean.TRUE; a null code or null flag gives false.
        return code != null && Objects.equals(Boolean.TRUE, code.getSuccess());
    }

    @Override
    public T simpleGet(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference) {
        Result result = simpleCacheService.get(cacheKey,key,typeReference);
        // A null or unsuccessful result yields null, so the caller cannot tell a miss from a
        // failed read.
        if(result ==null || !result.getSuccess())
        {
            return null;
        }
        return (T)result.getData();
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cacheKey, String key, String hKey, T values) {
        Result result = simpleCacheService.hsetT(cacheKey,key,hKey,values);
        // Success here is judged by the result's data being Boolean.TRUE, not by its success flag.
        return  Objects.equals(result.getData(),Boolean.TRUE);
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference) {
        Result result = simpleCacheService.hgetAll(cacheKey,key,typeReference);
        // The map is returned only when the service reports success; otherwise null, never an
        // empty map.
        if(result.getSuccess())
        {
            return (Map<String,T>)result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cacheKey, String key, String hKey, TypeReference<T> typeReference) {
        Result result = simpleCacheService.hget(cacheKey,key,hKey, typeReference);
        // Like simpleHgetAll, a failed lookup yields null, the same as an absent field.
        if(result.getSuccess())
        {
            return (T)result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleDel(CachePrefixEnum cacheKey, String key) {
        // Delete counts as done only when the service's return equals ResultCode.SUCCESS.
        return ObjectUtil.equal( simpleCacheService.delete(cacheKey, key),ResultCode.SUCCESS);
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cacheKey, String key, String hKey) {
        Result result = simpleCacheService.hdel(cacheKey, key,hKey);
        // As in simpleHset, the outcome is read from the result's data equalling Boolean.TRUE.
        return  Objects.equals(result.getData(),Boolean.TRUE);
    }

    @Override
    public void invalidate(CachePrefixEnum cacheKey, String key) {

    }

    @Override
    public boolean put(CachePrefixEnum cacheKey, String key, T values) {
        return false;
    }

    @Override
    public T get(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public boolean exists(CachePrefixEnum cacheKey, String key) {
        return false;
    }

    @Override
    public boolean hset(CachePrefixEnum cacheKey, String key, String hKey, T values) {
        return false;
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public T hget(CachePrefixEnum cacheKey, String key, String hKey, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public boolean hdel(CachePrefixEnum cacheKey, String key, String hKey) {
        return false;
    }
}
