/*
 * Null-tolerant helpers for String-keyed maps. The writing helpers create a HashMap when given a
 * null map and return the map they changed, so callers must keep the return value. Changes go into
 * the passed map itself, not a copy.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * map扩展工具
 */
public class MapExtUtils {

    /**
     * A null map yields null, the same as an absent key.
     */
    public static <T> T getValue(Map<String, T> originMap, String key) {
        if (originMap == null) {
            return null;
        }
        return originMap.get(key);
    }

    /**
     * 增加值
     *
     * @param originMap
     * @param key
     * @param val
     */
    public static <T> Map<String, T> putValue(Map<String, T> originMap, String key, T val) {
        if (originMap == null) {
            originMap = new HashMap<String, T>();
        }
        // A blank key leaves the map unchanged, which may be the new empty map. An empty or
        // whitespace key is never stored.
        if (StringUtil.isBlank(key)) {
            return originMap;
        }
        originMap.put(key, val);
        return originMap;
    }

    /**
     * 删除值
     *
     * @param originMap
     * @param key
     */
    public static <T> Map<String, T> removeValue(Map<String, T> originMap, String key) {
        if (originMap == null) {
            originMap = new HashMap<String, T>();
        }
        if (StringUtil.isBlank(key)) {
            return originMap;
        }
        originMap.remove(key);
        return originMap;
    }

    /**
     * 批量增加值
     *
     * @param originMap
     * @param vals
     */
    public static <T> Map<String, T> putAllValue(Map<String, T> originMap, Map<String, T> vals) {
        if (originMap == null) {
            originMap = new HashMap<String, T>();
        }
        // Null vals only replaces a null originMap with an empty one.
        if (vals == null) {
            return originMap;
        }
        originMap.putAll(vals);
        return originMap;
    }

    public static <T> Map<String, String> putAllValueString(Map<String, String> originMap, Map<String, T> vals) {
        if (originMap == null) {
            originMap = new HashMap<String, String>();
        }
        if (vals == null) {
            return originMap;
        }
        for (Map.Entry<String, T> entry : vals.entrySet()) {
            // Values are converted with ObjectUtil.toString. Keys already present are overwritten.
            originMap.put(entry.getKey(), ObjectUtil.toString(entry.getValue()));
        }
        return originMap;
    }

}
