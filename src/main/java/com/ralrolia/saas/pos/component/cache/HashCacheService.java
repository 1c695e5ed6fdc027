/*
 * Presents one cached hash as a java.util.Map. Most methods forward to the CacheService hash
 * operations, using the prefix as the CachePrefix and its code as the key, so each instance maps
 * to a single hash. Values are decoded with the TypeReference given at construction. No local
 * state is kept; each call reads or writes the cache, and size, keySet, values and entrySet turn
 * null or empty results into 0 or empty collections.
 */
package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * HashCacheService
 */
public class HashCacheService<T> implements HashCache<T> {

    private final CachePrefix prefix;

    private final TypeReference<T> typeRef;

    private final CacheService cacheService;

    /**
     * The prefix code doubles as the hash key, so two instances with the same prefix share one
     * hash.
     */
    private String getFixedKey() {
        return prefix.getCode();
    }

    public HashCacheService(CachePrefix cachePrefix, CacheService cacheService, TypeReference<T> typeRef) {
        // Every Map method dereferences these, so null arguments are checked here by AssertUtil.
        AssertUtil.isNotNull(cachePrefix, "cachePrefix is null");
        AssertUtil.isNotNull(cacheService, "cacheService is null");
        AssertUtil.isNotNull(typeRef, "typeRef is null");

        this.prefix = cachePrefix;
        this.typeRef = typeRef;
        this.cacheService = cacheService;
    }

    @Override
    public int size() {
        Integer len = this.cacheService.hlen(this.prefix, this.getFixedKey()).getData();
        // Null length data counts as 0, so an absent hash reads as empty.
        return ObjectUtil.isNull(len) ? 0 : len;
    }

    @Override
    public boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public boolean containsKey(Object field) {
        // The field must be non-null, since toString is called on it; the Boolean result is
        // unboxed, so null data throws NullPointerException.
        return this.cacheService.hexists(this.prefix, this.getFixedKey(), field.toString()).getData();
    }

    @Override
    public boolean containsValue(Object value) {
        // Always throws CommonBizException with SYSTEM_NOT_SUPPORTED.
        throw new CommonBizException(ErrCodes.SYSTEM_NOT_SUPPORTED, "containsValue is not supported");
    }

    @Override
    public T get(Object field) {
        // A null field returns null without a cache call, unlike containsKey and remove, which
        // call toString on it.
        if (ObjectUtil.isNull(field)) {
            return null;
        }
        return this.cacheService.hget(this.prefix, this.getFixedKey(), field.toString(), this.typeRef).getData();
    }

    @Override
    public T put(String field, T value) {
        // Returns the given value rather than any previous one; the hsetT Result is not checked.
        this.cacheService.hsetT(this.prefix, this.getFixedKey(), field, value);
        return value;
    }

    @Override
    public T remove(Object field) {
        // hRemove pops the field, per its interface doc, and the decoded value it held is
        // returned.
        return this.cacheService.hRemove(this.prefix, this.getFixedKey(), field.toString(), this.typeRef).getData();
    }

    @Override
    public void putAll(Map<? extends String, ? extends T> m) {
        // Copied into a HashMap<String, Object> so all entries go through one hsetT call.
        HashMap<String, Object> maps = new HashMap<>(m);
        this.cacheService.hsetT(this.prefix, this.getFixedKey(), maps);
    }

    @Override
    public void clear() {
        // Deletes the whole hash key at once rather than field by field.
        this.cacheService.delete(this.prefix, this.getFixedKey());
    }

    @Override
    public Set<String> keySet() {
        Set<String> set = this.cacheService.hkeys(this.prefix, this.getFixedKey()).getData();
        // A null or empty result becomes an immutable empty set.
        return CollectionUtil.isEmpty(set) ? Collections.emptySet() : set;
    }

    @Override
    public Collection<T> values() {
        return this.doHgetAll().values();
    }

    @Override
    public Set<Entry<String, T>> entrySet() {
        return this.doHgetAll().entrySet();
    }

    /**
     * Each values() or entrySet() call fetches and decodes the full hash again; a null or empty
     * result becomes MapUtil.empty().
     */
    private Map<String, T> doHgetAll() {
        Map<String, T> stringTMap = this.cacheService.hgetAll(this.prefix, this.getFixedKey(), this.typeRef).getData();
        return CollectionUtil.isEmpty(stringTMap) ? MapUtil.empty() : stringTMap;
    }

    @Override
    public T putIfMissing(String field, T value) {
        // Per the hsetTIfAbsent doc, this is null when the field was absent and has now been set,
        // and otherwise the value already cached.
        Result<T> r = this.cacheService.hsetTIfAbsent(this.prefix, this.getFixedKey(), field, value, this.typeRef);
        return r.getData();
    }
}
