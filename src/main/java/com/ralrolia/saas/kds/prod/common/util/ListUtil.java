/*
 * Creates and reshapes Lists. The list overloads build an ArrayList or a LinkedList and can fill
 * it from varargs or a collection, and toList, toLinkedList, of and empty all go through them.
 * merge, subList and sub return new ArrayLists, while reverse changes the given list in place.
 */
package com.ralrolia.saas.kds.prod.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * List工具类
 */
public class ListUtil {

    /**
     * 新建一个空List
     *
     * @param isLinked 是否新建LinkedList
     */
    public static <T> List<T> list(boolean isLinked) {
        // Every other factory here relies on this choice, which is what makes the casts in toList
        // and toLinkedList hold.
        return isLinked ? new LinkedList<>() : new ArrayList<>();
    }

    @SafeVarargs
    public static <T> List<T> list(boolean isLinked, T... values) {
        List<T> list = list(isLinked);
        if (values != null) {
            // A null array is skipped, but null elements inside the array are added.
            Collections.addAll(list, values);
        }
        return list;
    }

    public static <T> List<T> list(boolean isLinked, Collection<T> collection) {
        List<T> list = list(isLinked);
        if (collection != null) {
            list.addAll(collection);
        }
        return list;
    }

    /**
     * 新建一个空List，调用方可继续添加
     */
    public static <T> List<T> empty() {
        // Returns a mutable ArrayList, unlike the immutable map from MapUtil.empty.
        return list(false);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toList(T... values) {
        return (ArrayList<T>) list(false, values);
    }

    public static <T> ArrayList<T> toList(Collection<T> collection) {
        return (ArrayList<T>) list(false, collection);
    }

    @SafeVarargs
    public static <T> LinkedList<T> toLinkedList(T... values) {
        return (LinkedList<T>) list(true, values);
    }

    /**
     * 由给定元素新建ArrayList
     */
    @SafeVarargs
    public static <T> List<T> of(T... values) {
        return list(false, values);
    }

    /**
     * 合并两个集合为新的List，null视为空
     */
    public static <T> List<T> merge(Collection<? extends T> list1, Collection<? extends T> list2) {
        List<T> result = new ArrayList<>();
        if (list1 != null) {
            result.addAll(list1);
        }
        if (list2 != null) {
            result.addAll(list2);
        }
        return result;
    }

    /**
     * 按size切分为多个子List，最后一个可能不足size
     */
    public static <T> List<List<T>> subList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        if (list == null || list.isEmpty() || size <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i += size) {
            // Each chunk is copied, so it is not backed by the source list; 5 elements with size 2
            // give [e0,e1], [e2,e3], [e4].
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }

    /**
     * 截取[start, end)，越界部分自动修正
     */
    public static <T> List<T> sub(List<T> list, int start, int end) {
        if (list == null) {
            return null;
        }
        int size = list.size();
        // Both ends are clamped into [0, size] and end is kept at or after start: with size 5,
        // start -2 and end 9 give 0..5, while start 4 and end 1 give an empty list.
        int from = Math.max(0, Math.min(start, size));
        int to = Math.max(from, Math.min(end, size));
        return new ArrayList<>(list.subList(from, to));
    }

    /**
     * 原地反转
     */
    public static <T> List<T> reverse(List<T> list) {
        Collections.reverse(list);
        return list;
    }
}
