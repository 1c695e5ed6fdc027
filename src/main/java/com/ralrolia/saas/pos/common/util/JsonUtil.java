/*
 * Forwards to fastjson's static JSON methods and adds only a serializer setting on output; the
 * parse overloads differ in how the target type is given.
 */
package com.ralrolia.saas.pos.common.util;

import java.lang.reflect.Type;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * JSON工具（fastjson）
 */
public class JsonUtil {

    /**
     * java对象转换为json字符串，null 得到 "null"；同一对象出现多次时完整输出，不写"$ref"
     */
    public static String toJSONString(Object object) {
        // Without reference tracking, a cyclic object graph recurses without end, so only acyclic
        // graphs may be passed.
        return JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
    }

    /**
     * JSON串转换为JSONObject，null 或空串得到 null
     */
    public static JSONObject parseObject(String text) {
        return JSON.parseObject(text);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    /**
     * A Type can carry generics that a Class cannot, e.g. new
     * TypeReference<List<Foo>>(){}.getType().
     */
    public static <T> T parseObject(String text, Type type) {
        return JSON.parseObject(text, type);
    }

    /**
     * Features tune parsing, e.g. Feature.OrderedField keeps object keys in input order.
     */
    public static <T> T parseObject(String text, Class<T> clazz, Feature... features) {
        return JSON.parseObject(text, clazz, features);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }

    /**
     * JSON串转换为Java对象
     */
    public static <T> T jsonToObject(String text, Class<T> clazz) {
        // Same call as parseObject(text, clazz) under another name.
        return JSON.parseObject(text, clazz);
    }

    public static <T> T jsonToObject(String text, Type type) {
        return JSON.parseObject(text, type);
    }
}
