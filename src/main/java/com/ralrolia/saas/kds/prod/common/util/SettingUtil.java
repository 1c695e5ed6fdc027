/*
 * Converts device setting values between typed objects and the string form used for storage or
 * export. convertStringMap flattens each value to text: numbers via String.valueOf, Booleans to
 * YesOrNoEnum codes and anything else to JSON. convertObjectMap reverses this key by key. It looks
 * up the KdsDeviceSettingEnum entry, whose data type class drives valueConvertObject.
 * convertCheckValue walks the same type ladder on an arbitrary object.
 * convertTypeReferenceObjectValue parses settings whose type is declared through a generic
 * superclass, reading a JSON array or object from its first type argument.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.KdsDeviceSettingEnum;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置工具类
 *
 */
public class SettingUtil {

    /**
     * 将Map<String, Object> 转换成 Map<String, String>，布尔值转成Y/N，其他对象转成JSON
     *
     * @param settingsMap
     * @return
     */
    public static Map<String, String> convertStringMap(Map<String, Object> settingsMap) {
        // A new map is returned even for empty input, so every path hands back a non-null map.
        Map<String, String> stringMap = new HashMap<>();
        if (ObjectUtil.isEmpty(settingsMap)) {
            return stringMap;
        }
        for (Map.Entry<String, Object> entry : settingsMap.entrySet()) {
            String key = entry.getKey();
            Object objectValue = entry.getValue();
            String targetValue = null;
            // The instanceof ladder picks the text form. A null value, or a type not listed here
            // such as Short, falls through to the JSON branch.
            if (objectValue instanceof String) {
                targetValue = (String) objectValue;
            } else if (objectValue instanceof Integer ||
                    objectValue instanceof Long ||
                    objectValue instanceof Double ||
                    objectValue instanceof Float ||
                    objectValue instanceof BigDecimal) {
                // For example, Integer 5 becomes "5", and BigDecimal 1.50 becomes "1.50" through
                // its toString.
                targetValue = String.valueOf(objectValue);
            } else if (objectValue instanceof Boolean) {
                Boolean boolValue = (Boolean) objectValue;
                // true becomes the code of YesOrNoEnum.Y and false the code of N.
                // valueConvertObject keeps Boolean settings as text, so this code comes back
                // unchanged.
                targetValue = (boolValue.booleanValue() ? YesOrNoEnum.Y : YesOrNoEnum.N).getCode();
            } else {
                targetValue = JsonUtil.toJSONString(objectValue);
            }
            stringMap.put(key, targetValue);
        }
        return stringMap;
    }

    /**
     * 将Map<String, String> 转换成 Map<String, Object>
     *
     * @param exportSettingsMap
     * @return
     */
    public static Map<String, Object> convertObjectMap(Map<String, String> exportSettingsMap) {
        Map<String, Object> objectSettingsMap = new HashMap<>();
        if (ObjectUtil.isEmpty(exportSettingsMap)) {
            return objectSettingsMap;
        }

        for (Map.Entry<String, String> entry : exportSettingsMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            KdsDeviceSettingEnum kdse = KdsDeviceSettingEnum.getByCode(key);
            // Keys with no matching setting enum, and empty values, are dropped from the result
            // rather than passed through.
            if (ObjectUtil.isEmpty(kdse) || ObjectUtil.isEmpty(value)) {
                continue;
            }
            // A value whose text does not parse as its numeric type throws NumberFormatException
            // out of this method, ending the whole conversion.
            Object o = valueConvertObject(kdse, value);
            objectSettingsMap.put(key, o);
        }
        return objectSettingsMap;
    }

    /**
     * Parses one stored string into the type declared by the setting enum. The checks run in
     * order, so the fixed scalar types are matched before the generic-superclass test and the JSON
     * fallback.
     */
    public static Object valueConvertObject(KdsDeviceSettingEnum kdse, String value) {
        Object validValue = null;
        Class<?> dataTypeClass = kdse.getDataTypeClass();
        if (Boolean.class.isAssignableFrom(dataTypeClass) || String.class.isAssignableFrom(dataTypeClass)) {
            // Boolean settings are not parsed: the stored text, such as the code written by
            // convertStringMap, is returned as a String.
            validValue = value;
        } else if (Integer.class.isAssignableFrom(dataTypeClass)) {
            validValue = Integer.valueOf(value);
        } else if (Double.class.isAssignableFrom(dataTypeClass)) {
            validValue = Double.valueOf(value);
        } else if (Long.class.isAssignableFrom(dataTypeClass)) {
            validValue = Long.valueOf(value);
        } else if (Float.class.isAssignableFrom(dataTypeClass)) {
            validValue = Float.valueOf(value);
        } else if (BigDecimal.class.isAssignableFrom(dataTypeClass)) {
            // The text is parsed through double first. For example, "2.5" gives 2.5, and
            // BigDecimal.valueOf builds 2.5 from Double.toString.
            validValue = BigDecimal.valueOf(Double.parseDouble(value));
        } else if (dataTypeClass.getGenericSuperclass() instanceof ParameterizedType) {
            // This branch is taken when the data type class extends a parameterized type, such as
            // a class declared as extending Base<List<X>>. The type argument, not the class
            // itself, decides what is parsed.
            validValue = convertTypeReferenceObjectValue(value, dataTypeClass);
        } else {
            // Any other class is read as a JSON object of that class.
            validValue = JsonUtil.parseObject(value, kdse.getDataTypeClass());
        }

        return validValue;
    }

    /**
     * 检查value值的数据类型是不是正确
     *
     * @param kdse
     * @param value
     */
    public static Object convertCheckValue(KdsDeviceSettingEnum kdse, Object value) {
        // Unlike valueConvertObject, this takes any object and normalises it through
        // String.valueOf. Numbers given as strings or as other numeric types are accepted when
        // their text parses.
        Object validValue = null;
        Class<?> dataTypeClass = kdse.getDataTypeClass();
        if (Boolean.class.isAssignableFrom(dataTypeClass) || String.class.isAssignableFrom(dataTypeClass)) {
            // Boolean and String settings are returned as given, with no type check.
            validValue = value;
        } else if (Integer.class.isAssignableFrom(dataTypeClass)) {
            // For example, Long 7 becomes Integer 7, but Double 7.0 gives "7.0" and throws
            // NumberFormatException. A null value gives "null" and also throws.
            validValue = Integer.valueOf(String.valueOf(value));
        } else if (Double.class.isAssignableFrom(dataTypeClass)) {
            validValue = Double.valueOf(String.valueOf(value));
        } else if (Long.class.isAssignableFrom(dataTypeClass)) {
            validValue = Long.valueOf(String.valueOf(value));
        } else if (Float.class.isAssignableFrom(dataTypeClass)) {
            validValue = Float.valueOf(String.valueOf(value));
        } else if (BigDecimal.class.isAssignableFrom(dataTypeClass)) {
            validValue = BigDecimal.valueOf(Double.parseDouble(String.valueOf(value)));
        } else {
            // Every other type, generic ones included, is serialised to a JSON string here instead
            // of being parsed, so the result for such settings is text.
            validValue = JsonUtil.toJSONString(value);
        }

        return validValue;
    }


    /**
     * @param json  存储的json
     * @param clazz TypeReference类型对象
     * @return
     */
    private static Object convertTypeReferenceObjectValue(String json, Class<?> clazz) {
        // The cast holds because valueConvertObject calls this only after checking that the
        // generic superclass is a ParameterizedType.
        ParameterizedType parameterizedType = (ParameterizedType) clazz.getGenericSuperclass();
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        // Returns an empty string, not null, when no type argument is present.
        if (actualTypeArguments.length == 0) {
            return "";
        }
        try {
            // Only the first type argument is used; any others are ignored.
            Type argType = actualTypeArguments[0];
            if (argType instanceof ParameterizedType) {
                ParameterizedType parameterizedType1 = (ParameterizedType) argType;
                java.lang.reflect.Type[] actualTypeArguments1;

                // The array path needs a raw type that is a supertype of List, such as List,
                // Collection or Iterable. For example, an argument List<X> parses the JSON as an
                // array of X.
                if (((Class<?>) parameterizedType1.getRawType()).isAssignableFrom(List.class)) {
                    actualTypeArguments1 = ((ParameterizedType) argType).getActualTypeArguments();
                    if (actualTypeArguments1.length == 0) {
                        return "";
                    }
                    // The element class is instantiated only to obtain its Class. It must be a
                    // concrete class with an accessible no-arg constructor and not itself generic;
                    // otherwise the exception below is rethrown.
                    return JsonUtil.parseArray(json, ((Class) actualTypeArguments1[0]).newInstance().getClass());
                }
            }
            // A parameterized non-List argument such as Map<K,V> cannot be cast to Class, so it
            // also ends in an exception.
            return JsonUtil.parseObject(json, ((Class) actualTypeArguments[0]).newInstance().getClass());
        } catch (Exception e) {
            // Every failure is rethrown as an unchecked exception carrying the cause.
            throw new IllegalArgumentException("转换出错：" + e.getMessage(), e);
        }
    }

}
