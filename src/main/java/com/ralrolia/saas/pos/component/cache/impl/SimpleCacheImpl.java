/*
 * Keeps cache entries in memory in a ConcurrentHashMap from a full key to a CacheNode, sized from
 * the optional CacheConfig. Each write wraps the value together with its expire setting. Each read
 * checks expiry lazily: an expired node is removed when it is looked up and is reported as
 * missing. Methods that take a prefix and a key first join them into one key through the parent's
 * getRealKey. The Type-based getters all end in innerGet, which returns the stored object cast,
 * with no conversion.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheGroup;
import com.ralrolia.saas.pos.component.cache.CachePrefix;
import com.ralrolia.saas.pos.component.cache.CacheStatInfo;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.ResultCode;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

class SimpleCacheImpl extends AbstractOfflineCacheService {

    static final int DEFAULT_INITIAL_CAPACITY = 16;
    static final int DEFAULT_CONCURRENCY_LEVEL = 16;
    /**
     * These match ConcurrentHashMap's own defaults. In current JDKs the concurrency level is only
     * a sizing hint.
     */
    static final float DEFAULT_LOAD_FACTOR = 0.75f;

    private final Map<String, CacheNode<?>> cache;

    protected SimpleCacheImpl(CacheGroup group, CacheConfig config) {
        super(group, config);

        int initialCap = DEFAULT_INITIAL_CAPACITY;
        int concurrencyLevel = DEFAULT_CONCURRENCY_LEVEL;

        // The config and each of its two settings may be null. A missing value keeps the default
        // of 16.
        if (ObjectUtil.isNotNull(this.config)) {
            if (ObjectUtil.isNotNull(this.config.getInitialCapacity())) {
                initialCap = this.config.getInitialCapacity();
            }
            if (ObjectUtil.isNotNull(this.config.getConcurrencyLevel())) {
                concurrencyLevel = this.config.getConcurrencyLevel();
            }
        }

        cache = new ConcurrentHashMap<>(initialCap, DEFAULT_LOAD_FACTOR, concurrencyLevel);
    }

    @Override
    protected <T> T innerGet(String key, Type type) {
        CacheNode<?> cacheNode = cache.get(key);
        if (ObjectUtil.isNull(cacheNode)) {
            return null;
        } else if (cacheNode.expired()) {
            cache.remove(key);
            return null;
        } else {
            return (T) cacheNode.getData();
        }
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T val) {
        // Falls back to the parent's default expire time.
        return put(prefix, key, val, super.getDefExpireTime());
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T val, Integer expire) {
        String realKey = super.getRealKey(prefix, key);

        CacheNode<T> cacheNode = new CacheNode<>(val, expire);
        cache.put(realKey, cacheNode);

        return ResultCode.success();
    }

    @Override
    public ResultCode delete(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);
        // Removing an absent key does nothing and still reports success.
        cache.remove(realKey);
        return ResultCode.success();
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, TypeReference<T> typeReference) {
        return get(prefix, key, (Type) null);
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, Type clazz) {
        return get(super.getRealKey(prefix, key), clazz);
    }

    @Override
    public <T> Result<T> getC(CachePrefix prefix, String key, Class<T> clazz) {
        return get(prefix, key, clazz);
    }

    @Override
    public Result<Boolean> exists(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);

        CacheNode<?> cacheNode = cache.get(realKey);
        if (ObjectUtil.isNull(cacheNode)) {
            return Result.success(false);
        } else if (cacheNode.expired()) {
            cache.remove(realKey);
            return Result.success(false);
        } else {
            return Result.success(true);
        }
    }

    @Override
    public Result<String> get(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);

        CacheNode<?> cacheNode = cache.get(realKey);
        if (ObjectUtil.isNull(cacheNode)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        } else if (cacheNode.expired()) {
            cache.remove(realKey);
            return Result.fail(ResultCode.DATANOTEXIST);
        } else {
            Object res = cacheNode.getData();
            return Result.success(parseString(res));
        }
    }

    @Override
    public <T> Result<T> get(String key, Type type) {
        Object res = innerGet(key, type);
        if (ObjectUtil.isNull(res)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        return Result.success((T) res);
    }

    @Override
    public Result<CacheStatInfo> stat(CachePrefix prefix, String key) {
        Set<String> keys = cache.keySet();
        if (ObjectUtil.isNotNull(prefix) && StringUtil.isNotBlank(key)) {
            keys = Collections.singleton(super.getRealKey(prefix, key));
        }
        return super.stat(this, keys);
    }

    @Override
    public Result<Void> expire(CachePrefix prefix, String key, int expire) {
        return null;
    }
}
