package com.taobao.eagleeye;

import java.util.LinkedHashMap;

/**
 * 使用LinkedHashMap构造一个LRU Map<br>
 *
 * @param <K> key类型
 * @param <V> 值类型
 */
class LRUCache<K, V> extends LinkedHashMap<K, V> {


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
}
