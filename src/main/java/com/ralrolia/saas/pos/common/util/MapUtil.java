package com.ralrolia.saas.pos.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Map工具
 */
public class MapUtil {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }

    /**
     * 按期望的元素个数建 HashMap，避免扩容
     */
    public static <K, V> HashMap<K, V> newHashMap(int size) {
        int initialCapacity = (int) (size / 0.75f) + 1;
        return new HashMap<K, V>(initialCapacity);
    }

    public static <K, V> ConcurrentHashMap<K, V> newConcurrentHashMap() {
        return new ConcurrentHashMap<K, V>();
    }

    /**
     * 空的不可变Map
     */
    public static <K, V> Map<K, V> empty() {
        return Collections.emptyMap();
    }
}
