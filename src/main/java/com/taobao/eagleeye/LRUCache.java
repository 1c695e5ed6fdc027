package com.taobao.eagleeye;

import j$.$r8$wrapper$java$util$function$BiConsumer$_V_WRP;
import j$.$r8$wrapper$java$util$function$BiFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.util.Map;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;

import java.util.LinkedHashMap;

/**
 * 使用LinkedHashMap构造一个LRU Map<br>
 *
 * @param <K> key类型
 * @param <V> 值类型
 */
class LRUCache<K, V> extends LinkedHashMap<K, V> implements Map {


    private static final long serialVersionUID = 5432948132769109006L;

    /**
     * Upper bound on the entry count once an insertion completes. It is fixed at construction.
     */
    private final int maxEntries;


    LRUCache(int maxEntries) {
        // The third argument selects access order, so get and put on an existing key move that
        // entry to the tail. The head is then the least recently used entry, and that entry is
        // evicted instead of the oldest insert. A negative maxEntries makes this constructor throw
        // IllegalArgumentException.
        super(maxEntries, 1, true);
        this.maxEntries = maxEntries;
    }

    /**
     * Returns <tt>true</tt> if this <code>LruCache</code> has more entries than the maximum specified when it was
     * created.
     * <p/>
     * <p>
     * This method <em>does not</em> modify the underlying <code>Map</code>; it relies on the implementation of
     * <code>LinkedHashMap</code> to do that, but that behavior is documented in the JavaDoc for
     * <code>LinkedHashMap</code>.
     * </p>
     *
     * @param eldest
     *            the <code>Entry</code> in question; this implementation doesn't care what it is, since the
     *            implementation is only dependent on the size of the cache
     * @return <tt>true</tt> if the cache holds more entries than the maximum
     * @see java.util.LinkedHashMap#removeEldestEntry(Map.Entry)
     */
    @Override
    protected boolean removeEldestEntry(java.util.Map.Entry<K, V> eldest) {
        // LinkedHashMap calls this after each new key is inserted and drops the head when it
        // returns true. One entry goes per insert, so the size never stays above maxEntries. With
        // maxEntries 0 the new entry is itself the eldest, so it is removed at once and the map
        // stays empty. Because reads also reorder entries, concurrent readers need external
        // locking too.
        return super.size() > maxEntries;
    }

    // Bridges between the desugared j$ map API and the platform java.util.function types.

    @Override
    public Object compute(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$compute(this, key, remappingFunction);
    }

    /**
     * The overloads taking java.util.function types convert the argument and delegate to the j$
     * overload. Both call paths then share one implementation.
     */
    @Override
    public Object compute(Object key, java.util.function.BiFunction remappingFunction) {
        return compute(key, $r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(remappingFunction));
    }

    @Override
    public Object computeIfAbsent(Object key, Function mappingFunction) {
        return Map$_CC.$default$computeIfAbsent(this, key, mappingFunction);
    }

    @Override
    public Object computeIfAbsent(Object key, java.util.function.Function mappingFunction) {
        return computeIfAbsent(key, $r8$wrapper$java$util$function$Function$_V_WRP.convert(mappingFunction));
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, remappingFunction);
    }

    @Override
    public Object computeIfPresent(Object key, java.util.function.BiFunction remappingFunction) {
        return computeIfPresent(key, $r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(remappingFunction));
    }

    @Override
    public void forEach(BiConsumer action) {
        Map$_CC.$default$forEach(this, action);
    }

    @Override
    public void forEach(java.util.function.BiConsumer action) {
        forEach($r8$wrapper$java$util$function$BiConsumer$_V_WRP.convert(action));
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return Map$_CC.$default$getOrDefault(this, key, defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        return Map$_CC.$default$merge(this, key, value, remappingFunction);
    }

    @Override
    public Object merge(Object key, Object value, java.util.function.BiFunction remappingFunction) {
        return merge(key, value, $r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(remappingFunction));
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return Map$_CC.$default$remove(this, key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public void replaceAll(java.util.function.BiFunction function) {
        replaceAll($r8$wrapper$java$util$function$BiFunction$_V_WRP.convert(function));
    }
}
