/*
 * Reads typed values out of a String-to-String extension map, so callers need not check for a
 * missing map or key themselves. Every getter first returns a fixed fallback or the caller's
 * default when the map is null, then converts the stored string, mostly through NumberUtil,
 * BooleanUtil and StringUtil. getLong with a default and getJson parse on their own, turning
 * failures into the default or null.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.Map;

public final class ExtInfoUtil {
    
    /**
     * Throws if reached at all, since the class holds only static helpers and is never meant to be
     * instantiated.
     */
    private ExtInfoUtil() {
        throw new AssertionError();
    }    
    
    public static Integer getInteger(Map<String ,String> extInfoMap, String key) {
        if (extInfoMap == null) {
            return NumberUtil.INTEGER_ZERO;
        }
        return NumberUtil.toInt(extInfoMap.get(key));
    }
    
    public static Integer getInteger(Map<String ,String> extInfoMap, String key, Integer defaultV) {
        if (extInfoMap == null) {
            return defaultV;
        }
        return NumberUtil.toInt(extInfoMap.get(key), defaultV);
    }
    
    public static Long getLong(Map<String ,String> extInfoMap, String key) {
        if (extInfoMap == null) {
            return NumberUtil.LONG_ZERO;
        }
        return NumberUtil.toLong(extInfoMap.get(key));
    }
    
    /**
     * Parses with Long.parseLong, so a missing key or text that is not a plain whole number, such
     * as "1.5" or " 12", yields defaultV, while "12" yields 12.
     */
    public static Long getLong(Map<String ,String> extInfoMap, String key, Long defaultV) {
        if (extInfoMap == null) {
            return defaultV;
        }
        String str = extInfoMap.get(key);
        if (str == null) {
            return defaultV;
        }
        Long v = defaultV;
        try {
            v = Long.parseLong(str);
        } catch (NumberFormatException ex) {
           // ignore
        }
        return v;
    }
    
    public static Boolean getBoolean(Map<String ,String> extInfoMap, String key) {
        if (extInfoMap == null) {
            return false;
        }
        return BooleanUtil.toBoolean(extInfoMap.get(key));
    }    
    
    public static Double getDouble(Map<String ,String> extInfoMap, String key) {
        if (extInfoMap == null) {
            return NumberUtil.DOUBLE_ZERO;
        }
        return NumberUtil.toDouble(extInfoMap.get(key));
    }
    
    public static BigDecimal getBigDecimal(Map<String ,String> extInfoMap, String key) {
        if (extInfoMap == null) {
            return BigDecimal.ZERO;
        }
        // Blank values are answered with ZERO here, so toScaledBigDecimal only ever sees non-blank
        // text.
        String strV = extInfoMap.get(key);
        if (StringUtil.isBlank(strV)) {
            return BigDecimal.ZERO;
        }
        return NumberUtil.toScaledBigDecimal(strV);
    }
    
    public static String getString(Map<String ,String> extInfoMap, String key) {
        if (extInfoMap == null) {
            return "";
        }
        return StringUtil.defaultString(extInfoMap.get(key), "");
    }
    
    public static String getString(Map<String ,String> extInfoMap, String key, String defaultV) {
        if (extInfoMap == null) {
            return defaultV;
        }
        return StringUtil.defaultString(extInfoMap.get(key),defaultV);
    }
    
    /**
     * Returns null for a null map, a missing or blank value, or text that fastjson cannot parse
     * into an object; the catch turns every parsing exception into null.
     */
    public static JSONObject getJson(Map<String ,String> extInfoMap, String key) {
        if (extInfoMap == null) {
            return null;
        }
        String value = extInfoMap.get(key);
        try {
            if (StringUtil.isBlank(value)) {
                return null;
            }
            return JSON.parseObject(value);
        } catch (Exception e) {
            return null;
        }
    }
    
}
