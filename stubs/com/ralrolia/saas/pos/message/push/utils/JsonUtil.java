/*
 * Stand-in for the push library's JSON helper (the library cannot be had here): fastjson.
 */
package com.ralrolia.saas.pos.message.push.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
