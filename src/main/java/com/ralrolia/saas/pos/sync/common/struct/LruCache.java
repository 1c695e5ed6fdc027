/*
 * Wraps an access-ordered LinkedHashMap whose eviction hook drops the eldest entry once the size
 * exceeds maxSize; get and put both lock on the cache.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 定长LRU缓存：超过容量时淘汰最久未访问的条目，线程安全
 */
public class LruCache<K, V> {

    private final LinkedHashMap<K, V> map;

    public LruCache(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // The third argument, true, orders entries by access, so the head is the least recently
        // used entry. With maxSize 2, the sequence put a, put b, get a, put c evicts b.
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }
}
