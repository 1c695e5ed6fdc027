/*
 * Holds a key-to-list map, such as the one DataStream.groupBy produces, and applies per-group
 * operations. Each operation loops over every entry and builds a fresh HashMap with the same keys.
 * Filtering, mapping and flat-mapping of a group use FilterOperator or a temporary DataStream on
 * that group's list and return a new MapStream. Summing and sizing return plain maps of results. A
 * key stays present even when its group becomes empty, until filterNotEmptyValue drops it.
 */
package com.ralrolia.saas.pos.common.data.stream;

import com.ralrolia.saas.pos.common.data.operator.FilterOperator;
import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.data.value.LongValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapStream<K, T> {

    //data map
    private final Map<K, List<T>> dataMap;

    private MapStream(Map<K, List<T>> dataMap) {
        if (dataMap == null) {
            // A null map becomes an empty mutable HashMap, so size returns 0 and every group
            // operation yields an empty result.
            dataMap = new HashMap<>();
        }
        this.dataMap = dataMap;
    }

    public static <K, T> MapStream<K, T> of(Map<K, List<T>> dataMap) {
        return new MapStream<>(dataMap);
    }

    public <R> MapStream<K, T> groupFilterEquals(DataValue<T, R> value, R dstValue) {
        // Initial capacity is the entry count. A group with no match stays in the result under its
        // key with whatever list FilterOperator returns, so the key set is unchanged.
        Map<K, List<T>> map = new HashMap<>(dataMap.size());
        for (Map.Entry<K, List<T>> entry : dataMap.entrySet()) {
            List<T> list = FilterOperator.filterEquals(entry.getValue(), value, dstValue);
            map.put(entry.getKey(), list);
        }
        return of(map);
    }

    //遍历map中的所有list，求 LongValue 的和
    public Map<K, Long> groupSumLong(LongValue<T> value) {
        Map<K, Long> map = new HashMap<>(dataMap.size());
        for (Map.Entry<K, List<T>> entry : dataMap.entrySet()) {
            // A null group list becomes an empty stream through DataStream.of, so that group is
            // summed over an empty list rather than failing here.
            long sum = DataStream.of(entry.getValue()).sumLong(value);
            map.put(entry.getKey(), sum);
        }
        return map;
    }

    //获取map中的每一个list的size
    public Map<K, Integer> groupSize() {
        Map<K, Integer> map = new HashMap<>(dataMap.size());
        for (Map.Entry<K, List<T>> entry : dataMap.entrySet()) {
            map.put(entry.getKey(), CollectionUtil.size(entry.getValue()));
        }
        return map;
    }

    //将map中的每一个list通过 getValue 转成另一个list
    public <R> MapStream<K, R> groupMap(DataValue<T, R> getValue) {
        Map<K, List<R>> map = new HashMap<>(dataMap.size());
        for (Map.Entry<K, List<T>> entry : dataMap.entrySet()) {
            // Going through DataStream reuses its null handling, so a null group is mapped as an
            // empty list.
            List<R> list = DataStream.of(entry.getValue()).map(getValue).toList();
            map.put(entry.getKey(), list);
        }
        return of(map);
    }

    //将map中的每一个list通过 getValueList 转成另一个list
    public <R> MapStream<K, R> groupFlatMap(DataValue<T, List<R>> getValueList) {
        Map<K, List<R>> map = new HashMap<>(dataMap.size());
        for (Map.Entry<K, List<T>> entry : dataMap.entrySet()) {
            List<R> list = DataStream.of(entry.getValue()).flatMap(getValueList).toList();
            map.put(entry.getKey(), list);
        }
        return of(map);
    }

    //过滤掉map中value为空的entry，返回新的MapStream
    public MapStream<K, T> filterNotEmptyValue() {
        Map<K, List<T>> map = new HashMap<>(dataMap.size());
        for (Map.Entry<K, List<T>> entry : dataMap.entrySet()) {
            // Kept entries share the original list objects. Example: {a=[x], b=[]} gives {a=[x]}.
            if (CollectionUtil.isNotEmpty(entry.getValue())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return of(map);
    }

    public Map<K, List<T>> toMap() {
        return dataMap;
    }

    public boolean isEmpty() {
        return CollectionUtil.isEmpty(dataMap);
    }

    public boolean containsKey(K key) {
        return dataMap.containsKey(key);
    }

    public int size() {
        return dataMap.size();
    }
}
