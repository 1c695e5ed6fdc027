/*
 * Null-to-default overloads: each one returns its argument when it is not null, and otherwise a
 * default, so callers can do arithmetic or iterate without checks. The numeric defaults are zero;
 * the collection defaults are empty containers, with the Set overload creating a new mutable
 * HashSet on each call.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 此处是用空对象模式(求安全),主要为了防止空指针
 */
public class Safes {

    public static  BigDecimal of(BigDecimal decimal) {
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(decimal) ? BigDecimal.ZERO : decimal;
    }

    /**
     * The two-argument forms let the caller pick the default, and that default may itself be null.
     */
    public static BigDecimal of(BigDecimal decimal, BigDecimal defaultValue) {
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(decimal) ? defaultValue : decimal;
    }

    public static Long of(Long value) {
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(value) ? 0L : value;
    }

    public static Long of(Long value, Long defaultValue) {
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(value) ? defaultValue : value;
    }

    public static <K, V> Map<K, V> of(Map<K, V> map) {
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(map) ? com.ralrolia.saas.kds.prod.common.util.MapUtil.newHashMap() : map;
    }

    public static Integer of(Integer value){
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(value) ? 0 : value;
    }

    /**
     * ListUtil.list(false) supplies the empty list returned for null input.
     */
    public static <T> List<T> of(List<T> value){
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(value) ? ListUtil.list(false) : value;
    }

    public static <T> Set<T> of(Set<T> value) {
        return com.ralrolia.saas.kds.prod.common.util.ObjectUtil.isNull(value) ? new HashSet<>() : value;
    }
}
