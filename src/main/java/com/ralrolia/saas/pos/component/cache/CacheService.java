package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contract for plain and hash caches. An entry is addressed by a prefix plus a key, and hash
 * operations also address a field inside that entry. Expiry times are given in seconds. Reads come
 * back wrapped in Result. HashCacheService reads getData() from these results and treats null as
 * empty for length, keys and entries.
 */
public interface CacheService {

    <T> Result<T> get(CachePrefix cachePrefix, String key, Type type);

    <T> Result<T> get(CachePrefix cachePrefix, String key, TypeReference<T> typeRef);

    <T> Result<T> getC(CachePrefix cachePrefix, String key, Class<T> clz);

    /**
     * Untyped read: returns the stored string form unchanged, unlike the typed overloads that
     * convert it.
     */
    Result<String> get(CachePrefix cachePrefix, String key);

    /**
     * 批量获取缓存
     *
     * @param cachePrefix
     * @param keys
     * @param typeRef
     * @param <T>
     * @return
     */
    <T> Result<List<T>> mget(CachePrefix cachePrefix, List<String> keys, TypeReference<T> typeRef);

    /**
     * 设置缓存
     *
     * @param cachePrefix
     * @param key
     * @param value
     * @return ResultCode
     */
    <T> ResultCode put(CachePrefix cachePrefix, String key, T value);

    /**
     * 设置缓存，有过期时间
     *
     * @param cachePrefix
     * @param key
     * @param value
     * @param expireTime，有效时间单位为秒
     * @return ResultCode
     */
    <T> ResultCode put(CachePrefix cachePrefix, String key, T value, Integer expireTime);

    /**
     * 批量设置指定缓存
     * 
     * @param cachePrefix
     * @param values
     * @return ResultCode
     */
    <T> ResultCode mput(CachePrefix cachePrefix, Map<String, T> values);

    /**
     * 为指定KEY设置失效时间
     *
     * @param cachePrefix
     * @param key
     * @param times，单位为秒
     * @return
     */
    Result<Void> expire(CachePrefix cachePrefix, String key, int times);

    /**
     * 判断指定key是否存在
     *
     * @param cachePrefix
     * @param key
     * @return
     */
    Result<Boolean> exists(CachePrefix cachePrefix, String key);

    /**
     * 删除指定缓存
     * 
     * @param cachePrefix
     * @param key
     * @return
     */
    ResultCode delete(CachePrefix cachePrefix, String key);

    /**
     * 批量删除指定的key的缓存
     *
     * @param cachePrefix
     * @param keys
     * @return
     */
    ResultCode mdelete(CachePrefix cachePrefix, List<String> keys);

    /**********************************************
     * HASH相关操作api
     ************************************************/

    /**
     * 获取给定key+field对应的的缓存值
     * 
     * @param cachePrefix
     * @param key
     * @param field
     * @param type
     * @param <T>
     * @return
     */
    <T> Result<T> hget(CachePrefix cachePrefix, String key, String field, TypeReference<T> type);

    <T> Result<T> hget(CachePrefix cachePrefix, String key, String field, Class<T> type);

    /**
     * 获取给定key对应的所有值
     * 
     * @param cachePrefix
     * @param key
     * @return
     */
    <T> Result<Map<String, String>> hgetAll(CachePrefix cachePrefix, String key);

    <T> Result<Map<String, T>> hgetAll(CachePrefix cachePrefix, String key, TypeReference<T> type);

    <T> Result<Map<String, T>> hgetAll(CachePrefix cachePrefix, String key, Class<T> type);

    /**
     * 获取指定key的Map.keySet()
     *
     * @param cachePrefix
     * @param key
     * @return
     */
    Result<Set<String>> hkeys(CachePrefix cachePrefix, String key);

    /**
     * 获取指定key对应的长度
     *
     * @param cachePrefix
     * @param key
     * @return
     */
    Result<Integer> hlen(CachePrefix cachePrefix, String key);

    /**
     * hmget
     * 
     * @param cachePrefix
     * @param key
     * @param type
     * @param <T>
     * @return
     */
    <T> Result<List<T>> hmget(CachePrefix cachePrefix, String key, TypeReference<T> type, String... fields);

    /**
     * hmget
     *
     * @param cachePrefix
     * @param key
     * @param type
     * @param <T>
     * @return
     */
    <T> Result<List<T>> hmget(CachePrefix cachePrefix, String key, Class<T> type, String... fields);

    /**
     * 调用hset方法
     *
     * @param cachePrefix
     * @param key
     * @param field
     * @param val
     * @return
     */
    Result<Boolean> hset(CachePrefix cachePrefix, String key, String field, String val);

    /**
     * Bulk form of hset: writes every entry of maps as a field of the one hash stored at key.
     */
    Result<Boolean> hset(CachePrefix cachePrefix, String key, Map<String, String> maps);

    /**
     * 泛型
     *
     * @param cachePrefix
     * @param key
     * @param field
     * @param val
     * @param <T>
     * @return
     */
    <T> Result<Boolean> hsetT(CachePrefix cachePrefix, String key, String field, T val);

    <T> Result<Boolean> hsetT(CachePrefix cachePrefix, String key, Map<String, T> maps);

    /**
     * 删除指定key对应的缓存field集合
     * 
     * @param cachePrefix
     * @param key
     * @param field
     * @return
     */
    Result<Boolean> hdel(CachePrefix cachePrefix, String key, String field);

    /**
     *
     * 判断指定key field是否存在
     * 
     * @param cachePrefix
     * @param key
     * @param field
     * @return
     */
    Result<Boolean> hexists(CachePrefix cachePrefix, String key, String field);

    /**
     * 弹出指定key field对应的值
     * 
     * @param cachePrefix
     * @param key
     * @param field
     * @param type
     * @param <T>
     * @return
     */
    <T> Result<T> hRemove(CachePrefix cachePrefix, String key, String field, TypeReference<T> type);

    /**
     *
     * 如果key+field不存在，进行缓存设置，并返回null
     * 如果key+field存在，返回缓存值
     * @param cachePrefix
     * @param key
     * @param field
     * @param val
     * @param type
     * @return
     */
    <T> Result<T> hsetTIfAbsent(CachePrefix cachePrefix, String key, String field, T val, TypeReference<T> type);
}
