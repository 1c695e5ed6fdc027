/*
 * Finds the first non-blank string field across a list's non-null elements.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.StringValue;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;

/**
 * 查询数据属性
 *
 */
public class QueryFieldOperator {

    /**
     * 提取第一个不为空的数据属性
     *
     * @param collection 集合数据源
     * @param dataValue 属性转换器
     * @return 找到的第一个不为空的属性
     */
    public static <T> String fieldValue(List<T> collection, StringValue<T> dataValue) {
        if (CollectionUtil.isEmpty(collection)) {
            return null;
        }
        // Holds the last value read, so if no element passes the blank check the last non-null
        // element's value is returned, which may be blank; null comes back for an empty list or
        // all-null elements.
        String value = null;
        for (T data : collection) {
            if (data == null) {
                continue;
            }
            value = dataValue.getValue(data);
            if (StringUtil.isNotBlank(value)) {
                break;
            }
        }
        return value;
    }

}
