/*
 * Maps each key to a synchronized set of values, creating the set on the first put for that key
 * and dropping it when remove(key, value) empties it. put, putAll and remove(key, value)
 * synchronize on the SetMap, so their check-then-create and check-then-drop steps do not
 * interleave; get, the views and remove(value) do not synchronize.
 */
package com.ralrolia.saas.pos.lan.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SetMap <K,V>{
    private final Map<K,Set<V>> container = new ConcurrentHashMap<>();

    public synchronized boolean put(K key, V value){
        if (!container.containsKey(key)){
            container.put(key, Collections.synchronizedSet(new HashSet<V>()));
        }
        // Returns false when the value was already in this key's set.
        return container.get(key).add(value);
    }

    public synchronized boolean putAll(K key, Collection<V> values){
        if(!container.containsKey(key)){
            container.put(key,Collections.synchronizedSet(new HashSet<V>()));
        }
        return container.get(key).addAll(values);
    }
    @Nullable
    public Set<V> get(K key){
        // Returns the live set, or null for an unknown key; changes made through it show in the
        // map.
        return container.get(key);
    }

    public synchronized boolean remove(K key, V value){
        Set<V> v = container.get(key);
        if (v == null){
            return false;
        }
        boolean re = v.remove(value);
        if (v.isEmpty()) {
            container.remove(key);
        }
        return re;
    }

    /**
     * Removes the value from every set but leaves emptied sets and their keys in place, and always
     * returns true.
     */
    public boolean remove(V value){
        for (Map.Entry<K, Set<V>> typeSetEntry : container.entrySet()) {
            Set<V> s = typeSetEntry.getValue();
            if (s!=null)
                s.remove(value);
        }
        return true;
    }
    @NonNull
    public Set<K> keySet(){
        return container.keySet();
    }
    @NonNull
    public Collection<Set<V>> values(){
        return container.values();
    }
    @NonNull
    public Set<Map.Entry<K, Set<V>>> entrySet(){
        return container.entrySet();
    }
    public boolean isEmpty(){
        return container.isEmpty();
    }
    @NonNull
    @Override
    public String toString() {
        return "SetMap{" +
                "container=" + container +
                '}';
    }
}
