/*
 * Thin wrappers over fastjson's JSON class that serialize objects and parse text into a
 * JSONObject, a typed object, a map, a list or a generic type. Serialization turns off circular
 * reference detection. jsonToObject is the only entry point that returns null for blank text
 * instead of passing it to fastjson.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JSON工具类(fastjson)
 */
public class JsonUtil {

    public static String toJSONString(Object object) {
        // With detection off, an object referenced more than once is written out in full each time
        // rather than as a $ref placeholder.
        return JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
    }

    public static Object toJSON(Object object) {
        return JSON.toJSON(object);
    }

    public static Object parse(String text) {
        return JSON.parse(text);
    }

    public static JSONObject parseObject(String text) {
        return JSON.parseObject(text);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    /**
     * 按指定的Map类型(如 new TypeReference<Map<String, String>>(){}.getType())解析
     */
    public static Map parse4Map(String text, Type type) {
        // The raw Map cast throws at runtime if the given type does not parse to a Map.
        return (Map) JSON.parseObject(text, type);
    }

    /**
     * 按泛型类型(如 new TypeReference<List<X>>(){}.getType())解析
     */
    public static <T> T parseObject(String text, Type type) {
        return JSON.parseObject(text, type);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }

    /**
     * 空字符串返回null
     */
    public static <T> T jsonToObject(String text, Class<T> clazz) {
        if (StringUtil.isBlank(text)) {
            return null;
        }
        return JSON.parseObject(text, clazz);
    }
}
