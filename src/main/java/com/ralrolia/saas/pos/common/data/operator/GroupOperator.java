/*
 * Groups a list's non-null elements into lists keyed by an extracted value, keeping source order
 * within each group; the HashMap itself gives no key order.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组运算
 *
 */
public class GroupOperator {

    /**
     * 将集合按照指定属性值分组
     *
     * @param collection 集合数据源
     * @param dataValue 属性转换器
     * @return 分组后的数据转
     */
    public static <T, R> Map<R, List<T>> by(List<T> collection, DataValue<T, R> dataValue) {
        if (CollectionUtil.isEmpty(collection)) {
            return Collections.emptyMap();
        }
        Map<R, List<T>> map = new HashMap<>();
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            R value = dataValue.getValue(data);
            // A null key is allowed, so elements whose value is null form their own group.
            List<T> list = map.get(value);
            if (list == null) {
                list = new ArrayList<>();
                // The new list is stored before adding, so later elements with the same key find
                // and extend it.
                map.put(value, list);
            }
            list.add(data);
        }
        return map;
    }

}
