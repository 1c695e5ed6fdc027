/*
 * Projects each non-null list element to one extracted value, or to an extracted list whose items
 * are concatenated in source order; null or empty input gives an immutable empty list.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 映射运算
 *
 */
public class MapOperator {

    /**
     * 将集合中的每一个数据映射为指定属性
     *
     * @param collection 集合数据源
     * @param v 属性提取器
     * @return 转换完成的数据转
     */
    public static <T, R> List<R> map(List<T> collection, DataValue<T, R> v) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyList();
        }
        List<R> result = new ArrayList<>(collection.size());
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            // Null results from the extractor are kept, so the output has one entry per non-null
            // element and may hold nulls.
            result.add(v.getValue(data));
        }
        return result;
    }

    /**
     * 提取集合中各个数据的属性值，然后将所有的数据铺平成一个
     *
     * @param collection 集合数据源
     * @param v 属性提取器
     * @return 转换完成的数据
     */
    public static <T, R> List<R> flatMap(List<T> collection, DataValue<T, List<R>> v) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyList();
        }
        // No initial capacity, since the total item count is known only after every sub-list is
        // read.
        List<R> result = new ArrayList<>();
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            List<R> value = v.getValue(data);
            // Null or empty sub-lists are skipped, e.g. [a], null, [b, c] flatten to a, b, c.
            if (CollectionUtil.isNotEmpty(value)) {
                result.addAll(value);
            }
        }
        return result;
    }

}
