/*
 * Contract for creating and looking up cache services per group: full or simple caches, typed hash
 * caches bound to one prefix, lookup of an existing group's service, and listing the known groups.
 */
package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;

import java.util.Collection;

public interface CacheFactory {

    CacheService createCache(CacheGroup cacheGroup, CacheConfig cacheConfig);

    CacheService createSimpleCache(CacheGroup cacheGroup, CacheConfig cacheConfig);

    <V> HashCache<V> createHashCache(CacheGroup cacheGroup, CachePrefix cachePrefix, CacheConfig cacheConfig,
        TypeReference<V> typeRef);

    /**
     * @param cacheGroup must not be null.
     * @return CacheService
     */
    CacheService getCacheService(CacheGroup cacheGroup);

    Collection<CacheGroup> getGroups();
}
