/*
 * Declares a typed cache whose entries are addressed by a CachePrefixEnum plus a string key, with
 * hash fields added for the h* operations. Reads take a fastjson TypeReference so stored values
 * can be turned back into T. Methods come in two parallel sets: the simple* family and an
 * unprefixed family with the same shapes, plus exists and invalidate.
 */
package com.ralrolia.saas.kds.kpos.cache.allcation;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;

import java.util.Map;

/**
 *  基础cache封装
 */
public interface KdsCacheIntegration<T> {


    /**
     * The boolean returns report whether the write or delete took effect.
     */
    boolean simplePut(CachePrefixEnum cacheKey, String key, T values);

    T simpleGet(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference);

    boolean simpleHset(CachePrefixEnum cacheKey, String key, String hKey, T values);

    Map<String, T> simpleHgetAll(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference);

    T simpleHget(CachePrefixEnum cacheKey, String key, String hKey, TypeReference<T> typeReference);

    boolean simpleDel(CachePrefixEnum cacheKey, String key);

    boolean simpleHdel(CachePrefixEnum cacheKey, String key, String hKey);


    void invalidate(CachePrefixEnum cacheKey, String key);

    boolean put(CachePrefixEnum cacheKey, String key, T values);

    T get(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference);

    boolean exists(CachePrefixEnum cacheKey, String key);

    boolean hset(CachePrefixEnum cacheKey, String key, String hKey, T values);

    Map<String, T> hgetAll(CachePrefixEnum cacheKey, String key, TypeReference<T> typeReference);

    T hget(CachePrefixEnum cacheKey, String key, String hKey, TypeReference<T> typeReference);

    boolean hdel(CachePrefixEnum cacheKey, String key, String hKey);
}
