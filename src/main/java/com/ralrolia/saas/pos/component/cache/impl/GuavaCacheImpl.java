/*
 * Keeps a group's entries in an in-memory Guava cache keyed by the prefixed real key, with each
 * value wrapped in a CacheNode. Expiry works on two levels: the group config can set a Guava write
 * expiry and a size bound, and each put stores its own lifetime, which is checked when the entry
 * is read. Reads that find an expired node invalidate it and report it as missing. The hash and
 * batch operations inherited from the parent go through put, get, delete and innerGet here.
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
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;

/**
 * Description: Guava实现的缓存 <br>
 */
@SuppressWarnings("unchecked")
class GuavaCacheImpl extends AbstractOfflineCacheService {

    private final Cache<String, CacheNode<?>> cache;

    protected GuavaCacheImpl(CacheGroup group, CacheConfig config) {
        super(group, config);

        // Each setting is applied only when present, so absent values keep Guava's defaults;
        // maximumSize lets Guava evict entries once the bound is passed, and a non-positive
        // expireTime adds no write expiry.
        CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();
        if(ObjectUtil.isNotNull(this.config)) {
            Integer concurrencyLevel = config.getConcurrencyLevel();
            if(ObjectUtil.isNotNull(concurrencyLevel)) {
                builder.concurrencyLevel(concurrencyLevel);
            }

            Integer initialCapacity = config.getInitialCapacity();
            if(ObjectUtil.isNotNull(initialCapacity)) {
                builder.initialCapacity(initialCapacity);
            }

            Long maximumSize = config.getMaximumSize();
            if(ObjectUtil.isNotNull(maximumSize)) {
                builder.maximumSize(maximumSize);
            }

            if(ObjectUtil.isNotNull(config.getExpireTime()) && config.getExpireTime() > 0) {
                builder.expireAfterWrite(config.getExpireTime(), TIME_UNIT);
            }
        }

        cache = builder.build();
    }

    @Override
    protected <T> T innerGet(String realKey, java.lang.reflect.Type type) {
        // The unchecked cast assumes the caller asks for the stored type; an expired node is
        // removed here so it stops holding memory, and the caller sees null just as for a missing
        // key.
        CacheNode<T> node = (CacheNode<T>) cache.getIfPresent(realKey);
        if(ObjectUtil.isNull(node)) {
            return null;
        }

        if(node.expired()) {
            cache.invalidate(realKey);
            return null;
        }

        return node.getData();
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T data) {
        // Uses the group's default lifetime from the parent; if that is null the node never
        // expires by itself.
        return this.put(prefix, key, data, super.getDefExpireTime());
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T data, Integer expireTime) {
        String realKey = getRealKey(prefix, key);
        // A new node restarts the lifetime, so overwriting a key also resets its expiry.
        CacheNode<T> node = new CacheNode<>(data, expireTime);
        cache.put(realKey, node);

        return ResultCode.SUCCESS;
    }

    @Override
    public ResultCode delete(CachePrefix prefix, String key) {
        String realKey = getRealKey(prefix, key);
        cache.invalidate(realKey);
        return ResultCode.SUCCESS;
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, TypeReference<T> type) {
        // The TypeReference is dropped: innerGet casts the stored object without conversion, so
        // the type is not checked here.
        return this.get(prefix, key, (java.lang.reflect.Type) null);
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, java.lang.reflect.Type type) {
        String realKey = getRealKey(prefix, key);
        return this.get(realKey, type);
    }

    @Override
    public <T> Result<T> getC(CachePrefix prefix, String key, Class<T> type) {
        return this.get(prefix, key, type);
    }

    @Override
    public Result<Boolean> exists(CachePrefix prefix, String key) {
        String realKey = getRealKey(prefix, key);
        CacheNode<?> node = cache.getIfPresent(realKey);
        if(ObjectUtil.isNull(node)) {
            return Result.success(false);
        }

        if(node.expired()) {
            cache.invalidate(realKey);
            return Result.success(false);
        }

        return Result.success(true);
    }

    @Override
    public Result<String> get(CachePrefix prefix, String key) {
        String realKey = getRealKey(prefix, key);
        CacheNode<?> node = cache.getIfPresent(realKey);
        if(ObjectUtil.isNull(node)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        if(node.expired()) {
            cache.invalidate(realKey);
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        // Unlike the typed reads, the stored value is turned into a String by the parent's
        // parseString.
        return Result.success(parseString(node.getData()));
    }

    @Override
    public <T> Result<T> get(String key, java.lang.reflect.Type type) {
        T t = innerGet(key, type);
        if(ObjectUtil.isNull(t)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        return Result.success(t);
    }

    @Override
    public Result<CacheStatInfo> stat(CachePrefix prefix, String key) {
        Set<String> keySet = cache.asMap().keySet();
        // With a prefix and a non-blank key only that entry is measured; otherwise every key
        // currently in the Guava map, a live view, is passed on.
        Set<String> keySet2 =
                ObjectUtil.isNotNull(prefix) && StringUtil.isNotBlank(key) ?
                        Collections.singleton(super.getRealKey(prefix, key)) : keySet;
        return super.stat(this, keySet2);
    }

    @Override
    public Result<Void> expire(CachePrefix prefix, String key, int expireTime) {
        return null;
    }
}
