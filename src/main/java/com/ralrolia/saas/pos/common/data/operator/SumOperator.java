/*
 * Adds up an extracted Long or Integer field over a list, skipping null elements and null values,
 * and returns 0 for a null or empty list.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.IntValue;
import com.ralrolia.saas.pos.common.data.value.LongValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.List;

/**
 * 求和运算
 *
 */
public class SumOperator {

    /**
     * 求和 Long 类型
     *
     * @param collection 集合数据源
     * @param l 属性转换器
     * @return 求和结果，集合为空返回 0
     */
    public static <T> long sumLong(List<T> collection, LongValue<T> l) {
        if (CollectionUtil.isEmpty(collection)) {
            return 0;
        }
        long result = 0;
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            Long value = l.getValue(data);
            if (value != null) {
                // Unboxing happens only after the null check; e.g. values 5, null, 7 sum to 12.
                result += value;
            }
        }
        return result;
    }

    /**
     * 求和 Int 类型
     *
     * @param collection 集合数据源
     * @param l 属性转换器
     * @return 求和结果，集合为空返回 0
     */
    public static <T> int sumInt(List<T> collection, IntValue<T> l) {
        if (CollectionUtil.isEmpty(collection)) {
            return 0;
        }
        int result = 0;
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            Integer value = l.getValue(data);
            if (value != null) {
                // int addition wraps on overflow without error, so totals past Integer.MAX_VALUE
                // come back negative; sumLong has a much wider range.
                result += value;
            }
        }
        return result;
    }

}
