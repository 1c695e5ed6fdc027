package com.ralrolia.saas.pos.component.cache;

import java.lang.reflect.Type;

/**
 * OPS CacheService
 */
public interface OpsCacheService extends CacheService {

    /**
     * 按类型获取缓存
     *
     * @param key  cache key
     * @param type Type
     * @return Result
     */
    <T> Result<T> get(String key, Type type);

    /**
     * 获取指定缓存的统计信息
     *
     * @param cachePrefix CachePrefix
     * @param key         cache key
     * @return CacheStatInfo
     */
    Result<CacheStatInfo> stat(CachePrefix cachePrefix, String key);
}
