/*
 * Defines a cache facade, generic in its value type, whose calls address an entry by a
 * CachePrefixEnum plus a caller key. The hash-style variants add a field name inside that entry.
 * Reads come in TypeReference and Class overloads so fastjson can rebuild either generic or plain
 * values. The simple-prefixed calls are the ones the shown implementations route to a local cache.
 */
package com.ralrolia.saas.kds.kpos.cache.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;

import java.util.Map;

/**
 * @description KDS订单缓存集成
 */
public interface KdsOrderCacheIntegration<T> {

    boolean exists(CachePrefixEnum cachePrefix, String key);

    /**
     * Use the TypeReference overloads when T is itself generic, such as a list or map, because a
     * Class object cannot carry type arguments.
     */
    T get(CachePrefixEnum cachePrefix, String key, TypeReference<T> type);

    /**
     * 删除指定hash的某个key值
     */
    boolean hdel(CachePrefixEnum cachePrefix, String key, String hashKey);

    T hget(CachePrefixEnum cachePrefix, String key, String field, TypeReference<T> typeReference);

    Map<String, T> hgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> typeReference);

    boolean hset(CachePrefixEnum cachePrefix, String key, String field, T value);

    void invalidate(CachePrefixEnum cachePrefix, String key);

    @Deprecated
    boolean put(CachePrefixEnum cachePrefix, String key, T value);

    boolean simpleDel(CachePrefixEnum cachePrefix, String key);

    T simpleGet(CachePrefixEnum cachePrefix, String key, TypeReference<T> type);

    T simpleGetC(CachePrefixEnum cachePrefix, String key, Class<T> type);

    boolean simpleHdel(CachePrefixEnum cachePrefix, String key, String hashKey);

    T simpleHget(CachePrefixEnum cachePrefix, String key, String hashKey, TypeReference<T> type);

    T simpleHget(CachePrefixEnum cachePrefix, String key, String hashKey, Class<T> type);

    Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, TypeReference<T> type);

    Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefix, String key, Class<T> type);

    boolean simpleHset(CachePrefixEnum cachePrefix, String key, String hashKey, T value);

    boolean simplePut(CachePrefixEnum cachePrefix, String key, T value);

}
