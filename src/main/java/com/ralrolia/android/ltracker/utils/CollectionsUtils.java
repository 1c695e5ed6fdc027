/*
 * Null-safe emptiness checks for maps and collections: null counts as empty, so each returns false
 * for it.
 */
package com.ralrolia.android.ltracker.utils;

import java.util.Collection;
import java.util.Map;

public class CollectionsUtils {

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
