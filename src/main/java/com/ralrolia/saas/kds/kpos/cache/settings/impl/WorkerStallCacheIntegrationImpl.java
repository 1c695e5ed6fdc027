/*
 * Wraps a settings cache, obtained once at startup from the injected CacheFactory with the
 * SETTINGS group, as a KdsSettingCacheIntegration over type T. The post-construct init fills the
 * shared simpleCacheService field, and every simple* method depends on that field, so init must
 * run first. Those methods forward the prefix, key and optional hash field to the matching
 * CacheService operation. They then reduce the returned Result or ResultCode to a boolean, or to a
 * typed value with null meaning the read did not succeed.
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
 * The distinct bean name lets callers pick this implementation by name when several
 * KdsSettingCacheIntegration beans are present.
 */
@Component("WorkerStallCacheIntegrationImpl")
public class WorkerStallCacheIntegrationImpl<T> implements KdsSettingCacheIntegration<T> {

    /**
     * The START_UP_MODULE logger channel is used here only by init to report setup failures.
     */
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");

    @Autowired
    private CacheFactory cacheFactory;
    /**
     * init assigns this field; before init runs it is null.
     */
    private CacheService simpleCacheService;

    /**
     * Both PostConstruct annotations are present, so the hook fires after injection under
     * whichever of the two the container recognizes.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // The catch takes any Throwable, including a failed not-null assertion. It logs the cause
        // and throws CommonBizException with SETTING_CACHE_ERROR, so bean setup stops rather than
        // going on with no service.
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
        // Both a null ResultCode and a null success Boolean give false; only an explicit TRUE
        // success gives true.
        ResultCode result = simpleCacheService.put(cachePrefix, key, value);
        return result != null && Objects.equals(Boolean.TRUE, result.getSuccess());
    }

    @Override
    public T simpleGet(CachePrefixEnum cachePrefix, String key, TypeReference<T> tTypeReference) {
        // If the call returns no Result or reports failure, the method returns null, which looks
        // the same as a cached null.
        Result result = simpleCacheService.get(cachePrefix, key, tTypeReference);
        if (result != null && result.getSuccess()) {
            // The cast to T is unchecked; the TypeReference is what guides the service's
            // deserialization.
            return (T) result.getData();
        }
        return null;
    }

    @Override
    public boolean simpleHset(CachePrefixEnum cachePrefix, String key, String field, T value) {
        // The outcome is read from the data payload, not the success flag: only Boolean.TRUE
        // yields true.
        Result result = simpleCacheService.hsetT(cachePrefix, key, field, value);
        return Objects.equals(result.getData(), Boolean.TRUE);
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> type) {
        // When the call succeeds, the service's map is returned unchanged; when it does not, the
        // method returns null.
        Result result = simpleCacheService.hgetAll(cachePrefix, key, type);
        if (result.getSuccess()) {
            return (Map<String, T>)result.getData();
        }
        return null;
    }

    @Override
    public Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, Class<T> clazz) {
        // This is the same lookup as the TypeReference overload, but for value types that a plain
        // Class can describe.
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
        // Deletion returns a ResultCode, so only equality with ResultCode.SUCCESS counts; any
        // other code, or null, gives false.
        ResultCode resultCode = simpleCacheService.delete(cachePrefix, key);
        return ObjectUtil.equal(resultCode, ResultCode.SUCCESS);
    }

    @Override
    public boolean simpleHdel(CachePrefixEnum cachePrefix, String key, String field) {
        // This mirrors simpleHset: true only when the data payload is Boolean.TRUE.
        Result result = simpleCacheService.hdel(cachePrefix, key, field);
        return Objects.equals(result.getData(), Boolean.TRUE);
    }

    @Override
    public T simpleGetC(CachePrefixEnum cachePrefix, String key, Class<T> type) {
        // This reads through getC with a Class token, as the Class-based counterpart of simpleGet.
        Result result = simpleCacheService.getC(cachePrefix, key, type);
        if (result.getSuccess()) {
            return (T)result.getData();
        }
        return null;
    }

}
