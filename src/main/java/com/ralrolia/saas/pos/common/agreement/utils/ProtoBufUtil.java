/*
 * Converts objects to and from protostuff bytes, with Base64 text wrappers for both directions.
 * Both directions get the class's runtime schema through getSchema. getSchema builds a schema once
 * per class and keeps it in a shared concurrent map for later calls. Decoding needs a class with
 * an accessible no-argument constructor.
 */
package com.ralrolia.saas.pos.common.agreement.utils;

import com.ralrolia.saas.pos.common.agreement.base64.BASE64Decoder;
import com.ralrolia.saas.pos.common.agreement.base64.BASE64Encoder;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.Map;

/**
 * @description: 基于protostuff，封装一个序列化和反序列化方法
 */
public class ProtoBufUtil {
    /**
     * The map is shared by all threads. Concurrent first calls for one class may each build a
     * schema, and the later put replaces the earlier one.
     */
    private static Map<Class, Schema> cachedSchema = new ConcurrentHashMap<Class, Schema>();

    /**
     * 对一个实体类进行序列化
     *
     * @param object 源对象（实体类）
     * @param <T>    泛型类型
     * @return Base64字符串
     */
    public static <T> String encodeByProtoBufToBase64(T object, Class<T> clazz) {
        byte[] messageByteArr = ProtoBufUtil.encodeByProtoBuf(object, clazz);
        return new BASE64Encoder().encode(messageByteArr);
    }

    /**
     * Malformed Base64 surfaces here as IOException, while schema or data errors come out of
     * deserializer as IllegalStateException.
     */
    public static <T> T deserializerByBase64Str(String base64Str, Class<T> clazz) throws IOException {
        byte[] arr = new BASE64Decoder().decodeBuffer(base64Str);
        return deserializer(arr, clazz);
    }

    private static <T> byte[] encodeByProtoBuf(T object, Class<T> clazz) {
        // Each call allocates a new 512-byte buffer, so no buffer is shared between threads.
        // Larger messages spill into further linked buffers.
        return ProtostuffIOUtil.toByteArray(object, getSchema(clazz), LinkedBuffer.allocate(512));
    }

    /**
     * 对输入的字节数组进行反序列化操作
     *
     * @param data  字节数组
     * @param clazz 反序列化类型
     * @param <T>   泛型
     * @return 实体类
     */
    public static <T> T deserializer(byte[] data, Class<T> clazz) {
        try {
            // newInstance runs the no-argument constructor, so field initializers apply first and
            // mergeFrom overwrites only the fields present in data. A missing constructor or
            // unreadable data is rethrown as IllegalStateException.
            T object = clazz.newInstance();
            ProtostuffIOUtil.mergeFrom(data, object, getSchema(clazz));
            return object;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static <T> Schema<T> getSchema(Class<T> clazz) {
        Schema<T> s = cachedSchema.get(clazz);
        if (s == null) {
            s = RuntimeSchema.getSchema(clazz);
            if (s != null) {
                cachedSchema.put(clazz, s);
            }
        }
        return s;
    }
}
