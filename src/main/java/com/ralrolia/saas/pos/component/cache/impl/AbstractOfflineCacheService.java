/*
 * Implements hash, batch and statistics operations on top of the single-key put, get and delete of
 * the concrete cache, plus the abstract innerGet. A hash is stored as one cache value: a
 * ConcurrentHashMap held under the prefixed key, which callers fetch and change in place rather
 * than storing it again. Writers that create or empty that map (hsetT, hdel, hsetTIfAbsent) lock
 * on this service instance, while readers do not lock and rely on the concurrent map. Typed reads
 * do no conversion: values are cast to the requested type, and the TypeReference overloads first
 * reduce the type to its raw class.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.RamUsageEstimator;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.cache.AbstractCacheService;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheGroup;
import com.ralrolia.saas.pos.component.cache.CachePrefix;
import com.ralrolia.saas.pos.component.cache.CacheStatInfo;
import com.ralrolia.saas.pos.component.cache.OpsCacheService;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.ResultCode;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 离线缓存实现的公共方法集合. <br>
 */
public abstract class AbstractOfflineCacheService extends AbstractCacheService {

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    protected AbstractOfflineCacheService(CacheGroup group, CacheConfig config) {
        super(group, config);
    }

    /**
     * Reads the hash stored under the prefixed key through innerGet; with GuavaCacheImpl's
     * innerGet the result is the stored map itself, so changes to it reach the cache.
     */
    @SuppressWarnings("unchecked")
    protected <T> Map<String, T> innerHgetAll(CachePrefix prefix, String key) {
        return innerGet(getRealKey(prefix, key), Map.class);
    }

    /**
     * Delegates to the generic hsetT so String and typed values share one storage path.
     */
    @Override
    public Result<Boolean> hset(CachePrefix prefix, String key, String hashKey, String value) {
        return this.hsetT(prefix, key, hashKey, value);
    }

    @Override
    public Result<Boolean> hset(CachePrefix prefix, String key, Map<String, String> map) {
        return this.hsetT(prefix, key, map);
    }

    @Override
    public <T> Result<Boolean> hsetT(CachePrefix prefix, String key, Map<String, T> map) {

        // Creation under the lock on this, so two first writers cannot each store a
        // different map and lose the other's fields. Fields are also written under that lock, so
        // hdel cannot delete the map while fields are added to it. The map is a ConcurrentHashMap.
        // It rejects null keys and values with a NullPointerException.
        synchronized (this) {
            Map<String, T> m = (Map<String, T>) this.get(prefix, key, Map.class).getData();
            if(ObjectUtil.isNull(m)) {
                m = new ConcurrentHashMap<>();
                // The new map is stored before any fields are added; the putAll below reaches the
                // cache only because the stored value is this same map object, as in
                // GuavaCacheImpl where the node keeps the reference.
                this.put(prefix, key, m);
            }
            m.putAll(map);
        }

        return Result.success(true);
    }

    @Override
    public <T> Result<Boolean> hsetT(CachePrefix prefix, String key, String hashKey, T value) {
        // Same create-or-reuse step as the map overload, locked on this for the same reasons, then
        // puts a single field.
        synchronized (this) {
            Map<String, T> m = (Map<String, T>) this.get(prefix, key, Map.class).getData();
            if(ObjectUtil.isNull(m)) {
                m = new ConcurrentHashMap<>();
                this.put(prefix, key, m);
            }

            m.put(hashKey, value);
        }

        return Result.success(true);
    }

    @Override
    public <T> Result<T> hget(CachePrefix prefix, String key, String hashKey, TypeReference<T> type) {
        // convertType reduces the TypeReference to its raw class, e.g. TypeReference<List<Long>>
        // becomes List.class, and the Class overload only casts, so element types are not checked.
        return this.hget(prefix, key, hashKey, convertType(type));
    }

    @Override
    public Result<Boolean> hdel(CachePrefix prefix, String key, String hashKey) {
        synchronized (this) {
            Map<String, Object> m = (Map<String, Object>) this.get(prefix, key, Map.class).getData();
            if(ObjectUtil.isNotNull(m)) {
                m.remove(hashKey);
            }

            // When no fields are left the whole key is deleted, so an empty hash does not stay
            // stored; this is why hsetT creates maps under the same lock.
            if(CollectionUtil.isEmpty(m)) {
                this.delete(prefix, key);
            }
        }
        return Result.success(true);
    }

    @Override
    public <T> Result<Map<String, T>> hgetAll(CachePrefix prefix, String key, TypeReference<T> type) {
        return this.hgetAll(prefix, key, convertType(type));
    }

    @Override
    public <T> Result<Map<String, String>> hgetAll(CachePrefix prefix, String key) {
        // Returns a HashMap copy, so the caller can change it without touching the stored hash; an
        // empty or missing hash is reported as DATANOTEXIST rather than as an empty map.
        Map<String, String> m = (Map<String, String>) this.get(prefix, key, Map.class).getData();
        if(CollectionUtil.isEmpty(m)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        return Result.success(new HashMap<>(m));
    }

    @Override
    public <T> Result<List<T>> hmget(CachePrefix prefix, String key, TypeReference<T> type,
                                     String... hashKey) {
        return this.hmget(prefix, key, convertType(type), hashKey);
    }

    @Override
    public <T> Result<T> hget(CachePrefix prefix, String key, String hashKey, Class<T> type) {
        Map<String, Object> m = (Map<String, Object>) this.get(prefix, key, Map.class).getData();
        if(CollectionUtil.isEmpty(m)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        Object value = m.get(hashKey);
        // A missing hash and a missing field both give DATANOTEXIST; the value is cast unchecked,
        // so a wrong type only fails where the caller uses it.
        if(ObjectUtil.isNull(value)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        return Result.success((T) value);
    }

    @Override
    public <T> Result<Map<String, T>> hgetAll(CachePrefix prefix, String key, Class<T> type) {
        Map<String, Object> m = innerHgetAll(prefix, key);
        if(CollectionUtil.isEmpty(m)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        // Copies the entries into a new map sized to the hash and casts each value without
        // conversion; the type argument only shapes the generic signature.
        Map<String, T> result = new HashMap<>(m.size());
        for (Map.Entry<String, Object> entry : m.entrySet()) {
            result.put(entry.getKey(), (T) entry.getValue());
        }

        return Result.success(result);
    }

    @Override
    public <T> Result<List<T>> hmget(CachePrefix prefix, String key, Class<T> type, String... hashKey) {
        Map<String, Object> m = (Map<String, Object>) this.get(prefix, key, Map.class).getData();
        if(CollectionUtil.isEmpty(m)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        List<T> list = ListUtil.list(true);

        // Fields with no value are skipped, so the list can be shorter than hashKey and positions
        // need not match; e.g. fields a, b, c with only a and c set yield the values of a and c.
        for (String field : hashKey) {
            Object value = m.get(field);
            if(ObjectUtil.isNotNull(value)) {
                list.add((T) value);
            }
        }
        return Result.success(list);
    }

    @Override
    public <T> ResultCode mput(CachePrefix prefix, Map<String, T> m) {
        // Each entry is put separately and each put's ResultCode is ignored, so SUCCESS is
        // returned either way; a null or empty map does nothing.
        if(CollectionUtil.isNotEmpty(m)) {
            for (Map.Entry<String, T> entry : m.entrySet()) {
                this.put(prefix, entry.getKey(), entry.getValue());
            }
        }
        return ResultCode.SUCCESS;
    }

    @Override
    public ResultCode mdelete(CachePrefix prefix, List<String> keys) {
        // Deletes the keys one by one and ignores each result.
        if(CollectionUtil.isNotEmpty(keys)) {
            for (String key : keys) {
                this.delete(prefix, key);
            }
        }
        return ResultCode.SUCCESS;
    }

    @Override
    public <T> Result<List<T>> mget(CachePrefix prefix, List<String> keys, TypeReference<T> type) {
        if(CollectionUtil.isEmpty(keys)) {
            return Result.success(Collections.emptyList());
        }

        List<T> list = ListUtil.list(true);

        // Missing or expired keys are skipped, so the result does not line up with keys by
        // position.
        for (String key : keys) {
            T value = this.get(prefix, key, type).getData();
            if(ObjectUtil.isNotNull(value)) {
                list.add(value);
            }
        }

        return Result.success(list);
    }

    @Override
    public <T> Result<T> hRemove(CachePrefix prefix, String key, String hashKey, TypeReference<T> type) {
        // Removes straight from the stored map without the lock; unlike hdel it leaves an emptied
        // map stored, and a missing hash returns success with null rather than DATANOTEXIST.
        Map<String, T> m = innerHgetAll(prefix, key);
        if(CollectionUtil.isEmpty(m)) {
            return Result.success(null);
        }
        return Result.success(m.remove(hashKey));
    }

    @Override
    public Result<Integer> hlen(CachePrefix prefix, String key) {
        Map<String, Object> m = innerHgetAll(prefix, key);
        return Result.success(CollectionUtil.size(m));
    }

    @Override
    public Result<Boolean> hexists(CachePrefix prefix, String key, String hashKey) {
        Map<String, Object> m = innerHgetAll(prefix, key);
        if(CollectionUtil.isEmpty(m)) {
            return Result.success(false);
        }
        return Result.success(m.containsKey(hashKey));
    }

    @Override
    public Result<Set<String>> hkeys(CachePrefix prefix, String key) {
        Map<String, Object> m = innerHgetAll(prefix, key);
        if(CollectionUtil.isEmpty(m)) {
            return Result.success(Collections.emptySet());
        }
        // Returns the map's own key set view rather than a copy as hgetAll does, so later writes
        // to the hash show through it.
        return Result.success(m.keySet());
    }

    @Override
    @SuppressWarnings("all")
    public <T> Result<T> hsetTIfAbsent(CachePrefix prefix, String key, String hashKey, T value, TypeReference<T> type) {
        // If no hash exists, it is created with the value and null is returned. Otherwise
        // putIfAbsent returns the existing value, or null when the value was newly set. The cast
        // assumes the map was created by hsetT.
        // Under the same lock as hdel, so the field is not put into a hash hdel just deleted.
        synchronized (this) {
            Map<String, T> m = innerHgetAll(prefix, key);
            if(ObjectUtil.isNull(m)) {
                // hsetT takes the lock on this again, which Java monitors allow because they are
                // reentrant.
                this.hsetT(prefix, key, hashKey, value);
                return Result.success(null);
            }
            return Result.success((T)((ConcurrentHashMap) m).putIfAbsent(hashKey, value));
        }
    }

    /**
     * Starts from a group-level entry built from a null key and value (keyNum 0), adds the group
     * code, the description and a copy of the config, then adds one detail per non-blank key; the
     * keys go straight to service.get, so they must already be real, prefixed keys.
     */
    protected Result<CacheStatInfo> stat(OpsCacheService service, Collection<String> keySet) {
        CacheStatInfo info = getCacheObjectSize(null, null);
        info.setGroup(group.getCode());
        info.setGroupDesc(group.getDesc());
        info.setConfig(!ObjectUtil.isNull(config) ? config.copy(): null);

        if(CollectionUtil.isEmpty(keySet)) {
            return Result.success(info);
        }

        for (String key : keySet) {
            if(StringUtil.isNotBlank(key)) {
                // A key that expired after keySet was read comes back as a failure and is only
                // logged, so there can be fewer details than keys.
                Result<Object> r = service.get(key, Object.class);
                if (r.getSuccess()) {
                    info.addDetail(getCacheObjectSize(key, r.getData()));
                } else {
                    LoggerUtil.error(LOGGER, "统计缓存失败:code={0}, msg={1}", r.getCode(), r.getErrMsg());
                }
            }
        }

        return Result.success(info);
    }

    /** 获取对象所占内存大小统计. */
    private static CacheStatInfo getCacheObjectSize(String key, Object value) {
        CacheStatInfo info = new CacheStatInfo();
        info.setKey(key);
        // keyNum is 1 for a real key and 0 for the group-level entry; totalSize adds key and value
        // sizes, e.g. 48 and 200 give 248.
        info.setKeyNum(!StringUtil.isBlank(key) ? 1 : 0);
        info.setKeySize(RamUsageEstimator.sizeOf(key));
        info.setValueSize(RamUsageEstimator.sizeOf(value));
        info.setTotalSize(info.getKeySize() + info.getValueSize());

        return info;
    }

    /**
     * A parameterized type yields its raw class, e.g. Map<String, Long> gives Map.class; a plain
     * class is returned as it is.
     */
    private static <T> Class<T> convertType(TypeReference<T> type) {
        java.lang.reflect.Type t = type.getType();
        if(t instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType) t).getRawType();
        }
        return (Class<T>) t;
    }

    /** 真实的从缓存中获取对象的逻辑. */
    protected abstract <T> T innerGet(String key, java.lang.reflect.Type type);
}
