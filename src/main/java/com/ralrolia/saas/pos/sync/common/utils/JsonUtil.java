package com.ralrolia.saas.pos.sync.common.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {
    /**
     * JSON串转换为Java对象
     *
     * @param jsonString JSON字符串
     * @param clazz      类型
     * @return 转换后的对象
     */
    public static <T> T jsonToObject(String jsonString, Class<T> clazz) {
        // fastjson returns null for a null or empty string.
        return JSON.parseObject(jsonString, clazz);
    }

    /**
     * java对象转换为json字符串
     */
    public static String toJSONString(Object object) {
        // fastjson turns a null object into the text null.
        return JSON.toJSONString(object);
    }
}
