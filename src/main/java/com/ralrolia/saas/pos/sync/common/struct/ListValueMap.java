/*
 * Thread-safe multimap from a key to a list of distinct values, backed by a ConcurrentHashMap
 * whose lists are synchronized. Adding a value creates the list on first use and otherwise appends
 * the value only if it is not already present. Readers get the stored list itself rather than a
 * copy.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListValueMap<K, E> {

    /**
     * Only sets the initial capacity of each new value list; lists still grow past it.
     */
    private int mListCapacity = 3;// 列表默认初始容量3
    protected Map<K, List<E>> mDataMap;

    public ListValueMap() {
        mDataMap = new ConcurrentHashMap();
    }

    public ListValueMap(int listCapacity) {
        // Runs the no-arg constructor first so the backing map exists before the capacity is set.
        this();
        mListCapacity = listCapacity;
    }

    public final void put(K key, E v) {
        List<E> listValue = get(key);
        if (listValue == null) {
            List<E> list = Collections.synchronizedList(new ArrayList<E>(mListCapacity));
            list.add(v);
            put(key, list);
        } else {
            // Locks the list so the contains check and the add act as one step; adding the same v
            // twice under one key keeps a single copy.
            synchronized (listValue) {
                if (!listValue.contains(v)) {
                    listValue.add(v);
                }
            }
        }
    }

    private void put(K key, List<E> values) {
        if (values == null) {
            return;
        }

        // If another caller added the key in the meantime, the new values not already in it are
        // appended to its list instead.
        List<E> existing = mDataMap.putIfAbsent(key, values);
        if (existing != null) {
            synchronized (existing) {
                for (E e : values) {
                    if (!existing.contains(e)) {
                        existing.add(e);
                    }
                }
            }
        }
    }

    public final List<E> get(K k) {
        return mDataMap.get(k);
    }

    public final boolean containsKey(K k) {
        return mDataMap.containsKey(k);
    }

    public final Set<K> keySet() {
        return mDataMap.keySet();
    }

    public final void clear() {
        mDataMap.clear();
    }

    public final void remove(K k) {
        mDataMap.remove(k);
    }

    /**
     * Builds a new list from every key's values in turn; a value stored under two keys appears
     * twice.
     */
    public final List<E> getAllValues() {
        List<E> list = new ArrayList<>();
        for (List<E> v : mDataMap.values()) {
            list.addAll(v);
        }
        return list;
    }

    public boolean isEmpty() {
        return mDataMap.isEmpty();
    }

    /**
     * True both for a key that was never added and for one whose list is empty.
     */
    public boolean isEmpty(K k) {
        List<E> list = get(k);
        return list == null || list.isEmpty();
    }

    @Override
    public String toString() {
        return "ListValueMap{mListCapacity=" + mListCapacity + ", mDataMap=" + mDataMap + '}';
    }
}
