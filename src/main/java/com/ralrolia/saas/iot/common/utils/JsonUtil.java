/*
 * Wraps fastjson to convert between JSON text and objects. parseObject and parse4Map pass input
 * straight to fastjson, while jsonToObject and objectToJson return null for blank or null input
 * and rethrow failures as RuntimeException.
 */
package com.ralrolia.saas.iot.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class JsonUtil {
    public static final <T> T parseObject(String str, Class<T> clazz) {
        return JSON.parseObject(str, clazz);
    }

    public static Map parse4Map(String json, Type type) {
        return (Map)JSON.parseObject(json, type);
    }

    public static <T> T jsonToObject(String json, Class<T> cls) {
        if (StringUtils.isBlank(json)) {
            return null;
        } else {
            try {
                return JSON.parseObject(json, cls);
            } catch (Exception e) {
                throw new RuntimeException("jsonToObjectError执行JsonToObject转换异常", e);
            }
        }
    }

    public static String objectToJson(Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                // Circular reference detection is off, so an object referenced twice is written
                // out in full each time instead of as a fastjson $ref path.
                return JSON.toJSONString(obj, new SerializerFeature[]{SerializerFeature.DisableCircularReferenceDetect});
            } catch (Exception e) {
                throw new RuntimeException("objectToJson执行ObjectToJson转换异常:", e);
            }
        }
    }

    public static <T> T parseObject(byte[] data, Class<T> clazz) {
        // new String(data) decodes with the platform default charset, then goes through the blank
        // check and exception wrapping of jsonToObject.
        return jsonToObject(new String(data), clazz);
    }
}
