/*
 * Builds maps from a list by running a key extractor and a value extractor on each non-null
 * element; the two methods differ only in map type, so only the linked variant keeps insertion
 * order.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 集合运算
 *
 */
public class CollectionOperator {

    /**
     * 将集合中的数据转换为 Map
     *
     * @param collection 集合数据源
     * @param keyValue 键值转换器
     * @param v 值转换器
     * @return 转换完成的数据转
     */
    public static <T, K, V> Map<K, V> toMap(List<T> collection, DataValue<T, K> keyValue, DataValue<T, V> v) {
        if (CollectionUtil.isEmpty(collection)) {
            // Null or empty input yields the immutable Collections.emptyMap() rather than a fresh
            // map the caller could modify.
            return Collections.emptyMap();
        }
        Map<K, V> result = new HashMap<>();
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            // Later elements overwrite earlier ones with an equal key, e.g. keys a, b, a keep the
            // value from the third element.
            result.put(keyValue.getValue(data), v.getValue(data));
        }
        return result;
    }

    /**
     * 将集合中的数据转换为 Map
     *
     * @param collection 集合数据源
     * @param keyValue 键值转换器
     * @param v 值转换器
     * @return 转换完成的数据转
     */
    public static <T, K, V> Map<K, V> toLinkedHashMap(List<T> collection, DataValue<T, K> keyValue, DataValue<T, V> v) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyMap();
        }
        Map<K, V> result = new LinkedHashMap<>();
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            // With a duplicate key the value is replaced, but the entry keeps the position of its
            // first insertion.
            result.put(keyValue.getValue(data), v.getValue(data));
        }
        return result;
    }

}
