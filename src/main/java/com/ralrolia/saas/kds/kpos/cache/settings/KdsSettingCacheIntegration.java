/*
 * Declares a typed cache contract addressed by a CachePrefixEnum group plus a string key. It
 * covers whole-value reads and writes, and hash-style operations on single fields within a key.
 * Each operation appears twice, once plain and once with the simple prefix. Readers take a
 * TypeReference or a Class so the stored value can be returned as T.
 */
package com.ralrolia.saas.kds.kpos.cache.settings;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;

import java.util.Map;

public interface KdsSettingCacheIntegration<T> {

    boolean exists(CachePrefixEnum group, String key);

    void invalidate(CachePrefixEnum group, String key);

    boolean put(CachePrefixEnum group, String key, T value);

    /**
     * TypeReference carries full generic type information, such as a List of some element type,
     * which a plain Class cannot.
     */
    T get(CachePrefixEnum group, String key, TypeReference<T> typeReference);

    boolean hset(CachePrefixEnum group, String key, String field, T value);

    Map<String, T> hgetAll(CachePrefixEnum group, String key, TypeReference<T> typeReference);

    T hget(CachePrefixEnum group, String key, String field, TypeReference<T> typeReference);

    boolean hdel(CachePrefixEnum group, String key, String field);

    boolean simplePut(CachePrefixEnum group, String key, T value);

    T simpleGet(CachePrefixEnum group, String key, TypeReference<T> typeReference);

    T simpleGetC(CachePrefixEnum group, String key, Class<T> clazz);

    boolean simpleHset(CachePrefixEnum group, String key, String field, T value);

    Map<String, T> simpleHgetAll(CachePrefixEnum group, String key, TypeReference<T> typeReference);

    Map<String, T> simpleHgetAll(CachePrefixEnum group, String key, Class<T> clazz);

    T simpleHget(CachePrefixEnum group, String key, String field, TypeReference<T> typeReference);

    T simpleHget(CachePrefixEnum group, String key, String field, Class<T> clazz);

    boolean simpleHdel(CachePrefixEnum group, String key, String field);

    boolean simpleDel(CachePrefixEnum group, String key);
}
