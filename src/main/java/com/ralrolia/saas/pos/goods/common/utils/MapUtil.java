/*
 * Converts maps of JSON strings to typed maps and back, and builds maps from key collections.
 * string2Object decompresses each value through CompressUtil before parsing it. Object2String
 * serializes each value before compressing it, so a map written by one is read back by the other
 * in the same environment. Both keep entry order through LinkedHashMap and return null for empty
 * input.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtil {
    public static <T> Map<String, T> string2Object(Map<String, String> jsonMap, Class<T> clz) {
        if (CollectionUtil.isNotEmpty(jsonMap)) {
            Map<String, T> map = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : jsonMap.entrySet()) {
                map.put(entry.getKey(), JsonUtil.parseObject(CompressUtil.uncompressByEnv(entry.getValue()), clz));
            }
            return map;
        } else {
            return null;
        }

    }

    public static <T> Map<String, String> Object2String(Map<String, T> jsonMap) {
        if (CollectionUtil.isNotEmpty(jsonMap)) {
            Map<String, String> map = new LinkedHashMap<>();
            for (Map.Entry<String, T> entry : jsonMap.entrySet()) {
                map.put(entry.getKey(), CompressUtil.compressByEnv(JsonUtil.toJSONString(entry.getValue())));
            }
            return map;
        } else {
            return null;
        }

    }

    /**
     * Defaults to an unordered HashMap.
     */
    public static <K, V> Map<K, V> fromKeys(final Collection<K> keys, final V value) {
        return fromKeys(keys, value, false);
    }

    /**
     * Every key maps to the same value instance, and duplicate keys collapse into one entry. An
     * empty key collection yields an immutable empty map.
     */
    public static <K, V> Map<K, V> fromKeys(final Collection<K> keys, final V value, boolean ordered) {
        if (CollectionUtil.isEmpty(keys)) {
            return Collections.emptyMap();
        }
        Map<K, V> m;
        if (ordered) {
            m = new LinkedHashMap<>();
        } else {
            m = new HashMap<>();
        }
        for (final K key : keys) {
            m.put(key, value);
        }
        return m;
    }
}
