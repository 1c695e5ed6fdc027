/*
 * Null-tolerant emptiness and size checks for collections, maps and arrays, so a caller can test a
 * possibly-null container without its own null check. Each isNotEmpty simply negates the matching
 * isEmpty.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.Collection;
import java.util.Map;

/**
 * 集合工具类
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * null视为0
     */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int size(Map<?, ?> map) {
        return map == null ? 0 : map.size();
    }

    /**
     * A null array counts as size 0, the same as a null collection or map.
     */
    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }
}
