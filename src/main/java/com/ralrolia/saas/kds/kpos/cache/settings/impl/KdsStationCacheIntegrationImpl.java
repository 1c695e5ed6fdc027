/*
 * Exposes the KdsSettingCacheIntegration contract through one simple cache that CacheFactory
 * creates for the SETTINGS group, the same group requested by the settings cache bean. init must
 * run, after cacheFactory is injected, before any simple* call, because those methods all use
 * simpleCacheService. Each simple* method hands its arguments to the matching CacheService
 * operation. The outcome is returned as a boolean for writes and deletes, and as the cast data, or
 * null on an unsuccessful result, for reads.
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
 * 档口缓存，使用设置缓存分组；仅 simple* 方法使用缓存，其余方法为空实现。
 */
@Component("KdsStationCacheIntegrationImpl")
public class KdsStationCacheIntegrationImpl<T> implements KdsSettingCacheIntegration<T> {

    /**
     * Failures during init are logged under the START_UP_MODULE category rather than this class
     * name.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    @Autowired
    private CacheFactory cacheFactory;

    /**
     * Filled by init and used by all simple* methods; it is null until init has completed.
     */
    private CacheService simpleCacheService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        try {
            simpleCacheService = cacheFactory.createSimpleCache(CacheGroupsEnum.SETTINGS, null);
            AssertUtil.isNotNull(simpleCacheService, CommonErrorCode.SETTING_CACHE_ERROR);
        } catch (Throwable e) {
            // Any Throwable from creating the cache or from the null assertion is logged and
            // replaced by a CommonBizException with SETTING_CACHE_ERROR. init never returns
            // normally with the field unset.
            LoggerUtil.error(e, logger, "KdsSettingCacheIntegration init error");
            throw new CommonBizException(CommonErrorCode.SETTING_CACHE_ERROR);
        }

    }

    @Override
    public boolean exists(CachePrefixEnum group, String key) {
        return false;
    }

    @Override
    public void invalidate(CachePrefixEnum group, String key) {

    }

    @Override
    public boolean put(CachePrefixEnum group, String key, T value) {
        return false;
    }

    @Override
    public T get(CachePrefixEnum group, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public boolean hset(CachePrefixEnum group, String key, String field, T value) {
        return false;
    }

    @Override
    public Map<String, T> hgetAll(CachePrefixEnum group, String key, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public T hget(CachePrefixEnum group, String key, String field, TypeReference<T> typeReference) {
        return null;
    }

    @Override
    public boolean hdel(CachePrefixEnum group, String key, String field) {
        return false;
    }

    /**
     * A missing ResultCode or a success flag other than Boolean.TRUE both give false.
     */
    @Override
    public boolean simplePut(CachePrefixEnum group, String key, T value) {
        ResultCode resultCode = simpleCacheService.put(group, key, value);
        return resultCode != null && Objects.equals(Boolean.TRUE, resultCode.getSuccess());
    }

    /**
     * Null is returned for a null or unsuccessful result as well as for a stored null. Because the
     * cast to T is unchecked, a wrong type is only detected where the caller uses the value.
     */
    @Override
    public T simpleGet(CachePrefixEnum group, String key, TypeReference<T> typeReference) {
        Result result = simpleCacheService.get(group, key, typeReference);
        if (result != null && result.getSuccess()) {
            return (T) result.getData();
        }
        return null;
    }

    /**
     * True only when the result data is Boolean.TRUE; null data gives false.
     */
    @Override
    public boolean simpleHset(CachePrefixEnum group, String key, String field, T value) {
        return Objects.equals(simpleCacheService.hsetT(group, key, field, value).getData(), Boolean.TRUE);
    }

    /**
     * Gives the hash at key as a raw Map cast to Map<String, T> on success, otherwise null;
     * entries are not verified to be T.
     */
    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum group, String key, TypeReference<T> typeReference) {
        Result result = simpleCacheService.hgetAll(group, key, typeReference);
        if (result.getSuccess()) {
            return (Map) result.getData();
        }
        return null;
    }

    /**
     * Takes a Class instead of a TypeReference, which fits value types without generic parameters.
     */
    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum group, String key, Class<T> clazz) {
        Result result = simpleCacheService.hgetAll(group, key, clazz);
        if (result.getSuccess()) {
            return (Map) result.getData();
        }
        return null;
    }

    /**
     * Reads a single field of the hash at key: cast data when successful, null otherwise.
     */
    @Override
    public T simpleHget(CachePrefixEnum group, String key, String field, TypeReference<T> typeReference) {
        Result result = simpleCacheService.hget(group, key, field, typeReference);
        if (result.getSuccess()) {
            return (T) result.getData();
        }
        return null;
    }

    @Override
    public T simpleHget(CachePrefixEnum group, String key, String field, Class<T> clazz) {
        Result result = simpleCacheService.hget(group, key, field, clazz);
        if (result.getSuccess()) {
            return (T) result.getData();
        }
        return null;
    }

    /**
     * Uses the same Boolean.TRUE test on the data as simpleHset.
     */
    @Override
    public boolean simpleHdel(CachePrefixEnum group, String key, String field) {
        Result result = simpleCacheService.hdel(group, key, field);
        return Objects.equals(result.getData(), Boolean.TRUE);
    }

    /**
     * Compares the ResultCode with ResultCode.SUCCESS, unlike simplePut, which reads the success
     * flag.
     */
    @Override
    public boolean simpleDel(CachePrefixEnum group, String key) {
        ResultCode resultCode = simpleCacheService.delete(group, key);
        return ObjectUtil.equal(resultCode, ResultCode.SUCCESS);
    }

    /**
     * Counterpart of simpleGet that uses a Class via getC; null when the result is not successful.
     */
    @Override
    public T simpleGetC(CachePrefixEnum group, String key, Class<T> clazz) {
        Result result = simpleCacheService.getC(group, key, clazz);
        if (result.getSuccess()) {
            return (T) result.getData();
        }
        return null;
    }
}
