/*
 * Reads Boolean objects and strings as primitive booleans without failing on null.
 */
package com.ralrolia.saas.pos.common.util;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Boolean工具
 */
public class BooleanUtil {

    /**
     * 只有 Boolean.TRUE 为真，null 为假
     */
    public static boolean isTrue(Boolean bool) {
        // Calling equals on the constant avoids unboxing, which would throw on null.
        return Boolean.TRUE.equals(bool);
    }

    /**
     * 只有 Boolean.FALSE 为真，null 为假
     */
    public static boolean isFalse(Boolean bool) {
        return Boolean.FALSE.equals(bool);
    }

    /**
     * "true"、"on"、"yes"、"y"、"t"（不区分大小写）为真，其余（含 null）为假
     */
    public static boolean toBoolean(String value) {
        return BooleanUtils.toBoolean(value);
    }
}
