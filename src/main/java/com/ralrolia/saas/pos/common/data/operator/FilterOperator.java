/*
 * Selects elements of a list by a predicate, by equality with one value, with any of several
 * values, with none of them, or by a string filter on an extracted field. Every method returns a
 * new list in source order, skips null elements without calling the extractor, and returns an
 * immutable empty list when the source is null or empty; the source list is left unchanged.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.filter.DataFilter;
import com.ralrolia.saas.pos.common.data.value.BoolValue;
import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.data.value.StringValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 过滤运算
 *
 */
public class FilterOperator {

    /**
     * 过滤集合中符合条件的数据
     *
     * @param collection 集合数据源
     * @param filter 属性过滤器
     * @return 筛选完成的数据转
     */
    public static <T> List<T> filter(List<T> collection, BoolValue<T> filter) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyList();
        }
        // Sized to the source length because at most every element survives.
        List<T> result = new ArrayList<>(collection.size());
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            Boolean boolValue = filter.getValue(data);
            // A null result from the predicate counts as false, so the element is dropped.
            if (Boolean.TRUE.equals(boolValue)) {
                result.add(data);
            }
        }
        return result;
    }

    /**
     * 过滤集合中指定属性值等于设定值的数据
     *
     * @param collection 集合数据源
     * @param v 属性转换器
     * @param value 属性值
     * @return 筛选完成的数据转
     */
    public static <T, R> List<T> filterEquals(List<T> collection, DataValue<T, R> v, R value) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(collection.size());
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            R r = v.getValue(data);
            // Objects.equals treats two nulls as equal, so passing a null value selects elements
            // whose field is null.
            if (Objects.equals(r, value)) {
                result.add(data);
            }
        }
        return result;
    }

    /**
     * 过滤集合中指定属性值等于其中一个设定值的数据
     *
     * @param collection 集合数据源
     * @param v 属性转换器
     * @param valueArray 属性值集合
     * @return 筛选完成的数据转
     */
    public static <T, R> List<T> filterAnyEquals(List<T> collection, DataValue<T, R> v, R... valueArray) {
        // A null array returns an empty list; an empty array also leaves the result empty because
        // the inner loop never finds a match.
        if (CollectionUtil.isEmpty(collection) || valueArray == null) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(collection.size());
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            R r = v.getValue(data);
            for (R value : valueArray) {
                if (Objects.equals(r, value)) {
                    result.add(data);
                    // Break stops at the first match, so an element is added once even if the
                    // array holds duplicates.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 过滤集合中指定属性值不等于设定值的数据
     *
     * @param collection 集合数据源
     * @param v 属性转换器
     * @param value 属性值
     * @return 筛选完成的数据转
     */
    public static <T, R> List<T> filterNotEquals(List<T> collection, DataValue<T, R> v, R value) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(collection.size());
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            R r = v.getValue(data);
            // Null counts as a value here too: with value null, elements whose field is null are
            // dropped and all others kept.
            if (!Objects.equals(r, value)) {
                result.add(data);
            }
        }
        return result;
    }

    /**
     * 过滤集合中指定属性值不等于其中任何一个设定值的数据
     *
     * @param collection 集合数据源
     * @param v 属性转换器
     * @param valueArray 属性值集合
     * @return 筛选完成的数据转
     */
    public static <T, R> List<T> filterNoneEquals(List<T> collection, DataValue<T, R> v, R... valueArray) {
        // A null array gives an empty list, yet an empty array keeps every non-null element since
        // nothing can match; e.g. three elements and no values return all three.
        if (CollectionUtil.isEmpty(collection) || valueArray == null) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(collection.size());
        for (T data : collection) {
            // Like the other filters, this loop skips null elements before calling the
            // converter.
            if (data == null) {
                continue;
            }
            R r = v.getValue(data);
            // Starts as kept and flips to false on the first match, e.g. field B checked against
            // values A, B drops the element.
            boolean shouldAdd = true;
            for (R value : valueArray) {
                if (Objects.equals(r, value)) {
                    shouldAdd = false;
                    break;
                }
            }

            if (shouldAdd) {
                result.add(data);
            }
        }
        return result;
    }

    /**
     * 过滤集合中指定属性值满足条件的数据
     *
     * @param collection 集合数据源
     * @param filter 属性值过滤器
     * @param stringValue 属性转换器
     * @return 筛选完成的数据转
     */
    public static <T> List<T> filter(List<T> collection, DataFilter<String> filter, StringValue<T> stringValue) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyList();
        }
        List<T> result = new ArrayList<>(collection.size());
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            String value = stringValue.getValue(data);
            // The filter receives the extracted string, possibly null; with a DataColumnDefinition
            // this keeps known codes and defers unknown ones to filterOther.
            if (filter.filter(value)) {
                result.add(data);
            }
        }
        return result;
    }

}
