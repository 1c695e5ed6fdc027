/*
 * Holds constants shared by business settings: three handler names as plain strings, and type
 * tokens that keep full generic types such as List<BigDecimal> available at runtime.
 */
package com.ralrolia.saas.business.model.common.constant;

import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 业务设置常量
 */
public class BusinessSettingConst {


    public static final String TYPE_HANDLER_DEFAULT = "DEFAULT";


    public static final String TYPE_HANDLER_SWITCH = "SWITCH";


    public static final String TYPE_HANDLER_SWITCH_STR = "SWITCH_STR";


    /**
     * Each token is an anonymous subclass, created by the trailing braces, so its generic argument
     * stays in the subclass's superclass signature despite erasure. Without the braces that
     * argument would be lost.
     */
    public static final TypeReference<String> TYPE_STRING = new TypeReference<String>(){};


    public static final TypeReference<Boolean> TYPE_BOOLEAN = new TypeReference<Boolean>(){};

    /**
     * TYPE_BOOLEAN, TYPE_BOOLEAN_STR and TYPE_YN all carry Boolean, but each is an instance of a
     * different anonymous class, so the three are never the same object.
     */
    public static final TypeReference<Boolean> TYPE_BOOLEAN_STR = new TypeReference<Boolean>(){};


    public static final TypeReference<Boolean> TYPE_YN = new TypeReference<Boolean>(){};


    public static final TypeReference<Long> TYPE_LONG = new TypeReference<Long>(){};


    public static final TypeReference<BigDecimal> TYPE_BIG_DECIMAL = new TypeReference<BigDecimal>(){};


    /**
     * Nested arguments such as List<BigDecimal> are kept whole in the token, not just the raw
     * List.
     */
    public static final TypeReference<List<BigDecimal>> TYPE_LIST_BIG_DECIMAL = new TypeReference<List<BigDecimal>>(){};

    public static final TypeReference<Integer> TYPE_INTEGER = new TypeReference<Integer>(){};

    public static final TypeReference<List<String>> TYPE_LIST_STRING = new TypeReference<List<String>>() {};

    public static final TypeReference<List<Integer>> TYPE_LIST_INTEGER = new TypeReference<List<Integer>>() {};
    public static final TypeReference<List<Long>> TYPE_LIST_LONG = new TypeReference<List<Long>>() {};
}
