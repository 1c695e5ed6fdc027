/*
 * Reflection-based collection helpers plus null-tolerant pickers. toMap, the field-name groupBy
 * and the collection sumLong read a property through its public no-argument getter via
 * getFieldValueByName. That method logs any failure and returns null instead of throwing, so a
 * misspelled field shows up as null keys or skipped values.
 */
package com.ralrolia.pos.order.manage.offline.common.utils;

import com.ralrolia.pos.order.manage.offline.common.constants.LoggerName;
import com.ralrolia.saas.pos.common.enums.LogLevelEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ListExtendUtil {

    private static Logger logger = LoggerFactory.getLogger(LoggerName.COMMON_LOG);

    // list转Map
    public static final <T, D> Map<T, D> toMap(Collection<D> collection, final String fieldName) {
        // Each element is keyed by its field value, and a later element with the same value
        // replaces the earlier one. Elements whose getter fails or returns null all fall onto one
        // null key.
        Map<T, D> map = new HashMap();
        for (D d : collection) {
            Object v = getFieldValueByName(d, fieldName);
            map.put((T) v, d);
        }
        return map;
    }

    public interface GroupBy<T> {
        T groupBy(Object obj);
    }

    public static final <T, D> Map<T, List<D>> groupBy(Collection<D> collection, GroupBy<T> groupBy) {
        // Elements keep their iteration order within each list, but the HashMap does not keep key
        // order.
        Map<T, List<D>> map = new HashMap();
        for (D d : collection) {
            T key = groupBy.groupBy(d);
            if (map.containsKey(key)) {
                map.get(key).add(d);
            } else {
                List<D> lst = new ArrayList<>();
                lst.add(d);
                map.put(key, lst);
            }
        }
        return map;
    }

    /**
     * Turns a field name into a GroupBy, so grouping by "status" groups by each element's
     * getStatus() result.
     */
    public static final <T, D> Map<T, List<D>> groupBy(Collection<D> collection, final String fieldName) {
        return groupBy(collection, new GroupBy<T>() {
            @Override
            public T groupBy(Object obj) {
                return (T) getFieldValueByName(obj, fieldName);
            }
        });
    }

    // 通过getter获取obj对象fieldName字段的值
    private static Object getFieldValueByName(Object obj, String fieldName) {
        try {
            // Only the first letter is capitalized, so "orderId" becomes "getOrderId". An empty
            // name makes substring throw inside the try, so the error is logged and null is
            // returned.
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = obj.getClass().getMethod(getter);
            return method.invoke(obj);
        } catch (Exception e) {
            LoggerUtil.cloud(logger, LogLevelEnum.ERROR, e.getMessage(), e);
            return null;
        }
    }

    // sum(collection.field)
    public static <D> Long sumLong(Collection<D> collection, String fieldName) {
        // Returns null for an empty collection and also when every value is null, so null is not
        // zero. Null values are skipped, so 3, null and 5 give 8.
        if (CollectionUtil.isEmpty(collection)) {
            return null;
        }
        Long sum = null;
        for (D d : collection) {
            Object o = getFieldValueByName(d, fieldName);
            if (o == null) {
                continue;
            }
            // Any non-Long value, such as an Integer, aborts the whole sum with a
            // CommonBizException.
            if (!(o instanceof Long)) {
                throw new CommonBizException(CommonErrorCode.SERVICE_INVOKE_ERROR, "ListExtendUtil--sum--计算字段取值错误");
            }
            if (sum == null) {
                sum = (Long) o;
            } else {
                // Long addition wraps on overflow with no error.
                sum = sum + (Long) o;
            }
        }
        return sum;
    }

    /**
     * Follows the same null-skipping rule: sumLong(2L, null, 4L) gives 6, and empty or all-null
     * input gives null.
     */
    public static <D> Long sumLong(Long... longs) {
        if (ArrayUtil.isEmpty(longs)) {
            return null;
        }
        Long sum = null;
        for (Long aLong : longs) {
            if (aLong == null) {
                continue;
            }
            if (sum == null) {
                sum = aLong;
            } else {
                sum = sum + aLong;
            }
        }
        return sum;
    }

    /**
     * Scans left to right and returns the first string StringUtil counts as non-empty, or null if
     * none qualifies.
     */
    public static String getPriorityString(String... strings) {
        if (ArrayUtil.isEmpty(strings)) {
            return null;
        }
        for (String s : strings) {
            if (StringUtil.isNotEmpty(s)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Unlike the other helpers, falls back to 0L rather than null, both for empty input and when
     * every argument is null.
     */
    public static Long getPriorityLong(Long... longs) {
        if (ArrayUtil.isEmpty(longs)) {
            return 0L;
        }
        for (Long num: longs) {
            if (num != null) {
                return num;
            }
        }
        return 0L;
    }
}
