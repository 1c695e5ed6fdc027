/*
 * Builds mutable ArrayList or LinkedList copies from varargs or collections, treating a null
 * source as empty, and returns immutable lists from of and empty.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * List工具
 */
public class ListUtil {

    /**
     * 新建一个空List
     *
     * @param isLinked 是否为链表
     */
    public static <T> List<T> list(boolean isLinked) {
        return isLinked ? new LinkedList<T>() : new ArrayList<T>();
    }

    @SafeVarargs
    public static <T> List<T> list(boolean isLinked, T... values) {
        List<T> list = list(isLinked);
        // A null array, e.g. from list(true, (Object[]) null), gives an empty list instead of
        // failing.
        if (values != null) {
            Collections.addAll(list, values);
        }
        return list;
    }

    public static <T> List<T> list(boolean isLinked, Collection<T> collection) {
        List<T> list = list(isLinked);
        if (collection != null) {
            // addAll copies references, so the elements are shared but the list itself is
            // independent.
            list.addAll(collection);
        }
        return list;
    }

    /**
     * 新建一个ArrayList
     */
    @SafeVarargs
    public static <T> List<T> toList(T... values) {
        return list(false, values);
    }

    public static <T> List<T> toList(Collection<T> collection) {
        return list(false, collection);
    }

    /**
     * 数组转为一个不可变List
     */
    @SafeVarargs
    public static <T> List<T> of(T... values) {
        if (values == null || values.length == 0) {
            return Collections.emptyList();
        }
        // Copying detaches the result from the caller's array; Arrays.asList alone would show
        // later writes to it.
        return Collections.unmodifiableList(new ArrayList<T>(Arrays.asList(values)));
    }

    /**
     * 空的不可变List
     */
    public static <T> List<T> empty() {
        return Collections.emptyList();
    }
}
