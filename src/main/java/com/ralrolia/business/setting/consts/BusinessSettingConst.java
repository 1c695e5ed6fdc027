/*
 * Shared constants: three handler names as plain strings and a set of TypeReference tokens, one
 * per value shape such as String, Boolean, Long, BigDecimal, Integer and lists of these. Each
 * token is an anonymous subclass, so its full generic argument, such as List<BigDecimal>, is
 * recorded in the class's generic superclass signature and is not lost to erasure.
 */
package com.ralrolia.business.setting.consts;

import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

import java.math.BigDecimal;
import java.util.List;

public class BusinessSettingConst {

    public static final String TYPE_HANDLER_DEFAULT = "DEFAULT";

    public static final String TYPE_HANDLER_SWITCH = "SWITCH";

    public static final String TYPE_HANDLER_SWITCH_STR = "SWITCH_STR";

    public static final TypeReference<String> TYPE_STRING = new TypeReference<String>() {
    };

    public static final TypeReference<Boolean> TYPE_BOOLEAN = new TypeReference<Boolean>() {
    };

    /**
     * Same type argument as TYPE_BOOLEAN, but a separate anonymous class and a separate instance,
     * so code comparing tokens by identity can tell the two apart.
     */
    public static final TypeReference<Boolean> TYPE_BOOLEAN_STR = new TypeReference<Boolean>() {
    };

    public static final TypeReference<Long> TYPE_LONG = new TypeReference<Long>() {
    };

    public static final TypeReference<BigDecimal> TYPE_BIG_DECIMAL = new TypeReference<BigDecimal>() {
    };

    public static final TypeReference<List<BigDecimal>> TYPE_LIST_BIG_DECIMAL = new TypeReference<List<BigDecimal>>() {
    };

    public static final TypeReference<Integer> TYPE_INTEGER = new TypeReference<Integer>() {
    };

    public static final TypeReference<List<String>> TYPE_LIST_STRING = new TypeReference<List<String>>() {
    };

    public static final TypeReference<List<Integer>> TYPE_LIST_INTEGER = new TypeReference<List<Integer>>() {
    };

    public static final TypeReference<List<Long>> TYPE_LIST_LONG = new TypeReference<List<Long>>() {
    };
}
