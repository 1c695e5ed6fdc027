/*
 * Sorts a list in place by applying a string comparator to a key extracted from each element, so a
 * DataColumnDefinition can order rows by their column codes.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.StringValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 排序运算
 *
 */
public class SortOperator {

    /**
     * 对数据按照指定的字串属性进行排序
     *
     * @param collection 集合数据源
     * @param comparable 字串比较器
     * @param stringValue 属性转换器
     */
    public static <T> void sort(List<T> collection, Comparator<String> comparable, StringValue<T> stringValue) {
        if (CollectionUtil.isEmpty(collection)) {
            return;
        }
        // Collections.sort is stable, so equal keys keep their relative order; unlike the other
        // operators, elements are not null-checked before extraction, and keys are extracted again
        // on every comparison.
        Collections.sort(collection, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                String s1 = stringValue.getValue(o1);
                String s2 = stringValue.getValue(o2);
                return comparable.compare(s1, s2);
            }
        });
    }

}
