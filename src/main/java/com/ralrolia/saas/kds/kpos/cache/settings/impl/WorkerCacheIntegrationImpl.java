/*
 * Wraps a settings cache, created once at startup from the injected CacheFactory under the
 * SETTINGS group, behind the KdsSettingCacheIntegration interface for values of type T. init runs
 * after injection and must finish before any simple* method is called, because each of them calls
 * the shared simpleCacheService field. Each simple* method passes its prefix, key and optional
 * field to the matching CacheService call. It then turns the returned Result or ResultCode into a
 * boolean, or into a typed value where null stands for an unsuccessful read.
 */
package com.ralrolia.saas.kds.kpos.cache.settings.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.cache.enums.CacheGroupsEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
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

/**
 * The explicit bean name lets injection points choose this implementation by name instead of by
 * the KdsSettingCacheIntegration type.
 */
@Component("WorkerCacheIntegrationImpl")
public class WorkerCacheIntegrationImpl<T> implements KdsSettingCacheIntegration<T> {

    /**
     * The logger writes to the START_UP_MODULE channel; in this class it only reports init
     * failures.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    @Autowired
    private CacheFactory cacheFactory;
    /**
     * This field is assigned only by init, so it stays null until the post-construct hook has run.
     */
    private CacheService simpleCacheService;

    /**
     * The class carries both the androidspring and the javax PostConstruct markers, so whichever
     * of them the container processes triggers this hook after injection.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // The Throwable catch covers Errors as well as exceptions, and covers the assertion on a
        // null cache. Every failure is logged and rethrown as CommonBizException with
        // SETTING_CACHE_ERROR, so bean setup fails instead of continuing with no service.
        try {
            simpleCacheService = cacheFactory.createSimpleCache(CacheGroupsEnum.SETTINGS, null);
            AssertUtil.isNotNull(simpleCacheService, CommonErrorCode.SETTING_CACHE_ERROR);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "KdsSettingCacheIntegration init error");
            throw new CommonBizException(CommonErrorCode.SETTING_CACHE_ERROR);
        }
    }

    @Override
    public boolean exists(CachePrefixEnum cachePrefix, String key) {
        return false;
    }

    @Override
    public T get(CachePrefixEnum cachePrefix, String key, TypeReference<T> tTypeReference) {
        return null;
    }

    @Override
    public boolean hdel(CachePrefixEnum cachePrefix, String key, String field) {
        return false;
    }

    @Override
    public T hget(CachePrefixEnum cachePrefix, String key, String field,
                  TypeReference<T> tTypeReference) {
        return null;
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> tTypeReference) {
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

    @Override
    public boolean simplePut(CachePrefixEnum cachePrefix, String key, T value) {
        // The check handles a null ResultCode and a null success flag alike. For example,
        // getSuccess() returning null or FALSE makes this method return false.
        ResultCode result = simpleCacheService.put(cachePrefix, key, value);
        return result != null && Objects.equals(Boolean.TRUE, result.getSuccess());
    }

    @Override
    public T simpleGet(CachePrefixEnum cachePrefix, String key, TypeReference<T> tTypeReference) {
        // A null Result and an unsuccessful call both give null, so a null return also covers a
        // stored null value.
        Result result = simpleCacheService.get(cachePrefix, key, tTypeReference);
        if (result != null && result.getSuccess()) {
            // The TypeReference tells the service how to deserialize the value; the cast to T is
            // unchecked.
            return (T) result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cachePrefix, String key, String field, T value) {
        // Success here is judged by the data payload, not the success flag: only Boolean.TRUE in
        // data gives true, while null or FALSE gives false.
        Result result = simpleCacheService.hsetT(cachePrefix, key, field, value);
        return Objects.equals(result.getData(), Boolean.TRUE);
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> type) {
        // The map comes back exactly as the service built it when success is true; otherwise the
        // method returns null.
        Result result = simpleCacheService.hgetAll(cachePrefix, key, type);
        if (result.getSuccess()) {
            return (Map<String, T>)result.getData();
        }
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, Class<T> clazz) {
        // This overload works like the TypeReference variant but takes a plain Class, which suits
        // non-generic value types.
        Result result = simpleCacheService.hgetAll(cachePrefix, key, clazz);
        if (result.getSuccess()) {
            return (Map<String, T>)result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefix, String key, String field, TypeReference<T> type) {
        Result result = simpleCacheService.hget(cachePrefix, key, field, type);
        if (result.getSuccess()) {
            return (T)result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum cachePrefix, String key, String field, Class<T> type) {
        Result result = simpleCacheService.hget(cachePrefix, key, field, type);
        if (result.getSuccess()) {
            return (T)result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleDel(CachePrefixEnum cachePrefix, String key) {
        // Delete reports through a ResultCode rather than a Result, so success means equality with
        // ResultCode.SUCCESS; any other code, or null, gives false.
        ResultCode resultCode = simpleCacheService.delete(cachePrefix, key);
        return ObjectUtil.equal(resultCode, ResultCode.SUCCESS);
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cachePrefix, String key, String field) {
        // This follows simpleHset: only a data value of Boolean.TRUE counts as a removed field.
        Result result = simpleCacheService.hdel(cachePrefix, key, field);
        return Objects.equals(result.getData(), Boolean.TRUE);
    }

    @Override
    public T simpleGetC(CachePrefixEnum cachePrefix, String key, Class<T> type) {
        // This is the Class-based counterpart of simpleGet and goes through the service's getC
        // lookup.
        Result result = simpleCacheService.getC(cachePrefix, key, type);
        if (result.getSuccess()) {
            return (T)result.getData();
        }
        return null;
    }

}
