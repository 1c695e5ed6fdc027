/*
 * Map factory and emptiness helpers; newHashMap(int) sizes the table so the expected number of
 * entries fits under the default 0.75 load factor without a resize.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Map工具类
 */
public class MapUtil {

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    /**
     * 按预期元素个数创建HashMap
     */
    public static <K, V> HashMap<K, V> newHashMap(int size) {
        // For size 12: 12 / 0.75 = 16, plus 1 gives 17, which HashMap rounds up to a 32-slot
        // table.
        int initialCapacity = (int) (size / 0.75f) + 1;
        return new HashMap<>(initialCapacity);
    }

    public static <K, V> ConcurrentHashMap<K, V> newConcurrentHashMap() {
        return new ConcurrentHashMap<>();
    }

    public static <K, V> ConcurrentHashMap<K, V> newConcurrentHashMap(int size) {
        // The initial capacity is never below 16.
        return new ConcurrentHashMap<>(Math.max(size, 16));
    }

    /**
     * 不可变的空Map
     */
    public static <K, V> Map<K, V> empty() {
        return Collections.emptyMap();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }
}
