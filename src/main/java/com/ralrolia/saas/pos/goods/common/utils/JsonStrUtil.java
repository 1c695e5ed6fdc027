/*
 * Parses a JSON array string into a typed list through JsonUtil and strips null elements, so
 * callers can iterate without null checks. Blank text gives null, and an empty parse result gives
 * an immutable empty list. Otherwise the parsed list itself is returned with its nulls removed.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JsonStrUtil {

    public static <T> List<T> jsonStr2List(String str, Class<T> clz) {
        if (StringUtil.isBlank(str)) {
            return null;
        }
        List<T> list = JsonUtil.parseArray(str, clz);
        if (CollectionUtil.isEmpty(list)) {
            return Collections.emptyList();
        }
        Iterator<T> iter;
        try {
            iter = list.iterator();
        } catch (Exception e) {
            GoodsLogUtil.error(e, "jsonStr2List异常，jsonStr：{0}, clazz:{1}", str, clz);
            return null;
        }
        //过滤为null的元素,防止空指针问题
        while (iter.hasNext()) {
            if (iter.next() == null) {
                iter.remove();
            }
        }
        return list;

    }

    /**
     * Demo: an array holding only null exercises the null-filtering loop.
     */
    public static void main(String[] args) {
        System.out.println(jsonStr2List("[null]",String.class));

    }
}
