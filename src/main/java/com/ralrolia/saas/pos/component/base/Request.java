/*
 * Base request carrying a requestId and a string map of extension info, with protostuff tags
 * fixing each field's serialized number.
 */
package com.ralrolia.saas.pos.component.base;

import io.protostuff.Tag;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 请求
 */
@Getter
@Setter
@ToString(callSuper = true)
public class Request {

    /**
     * requestId
     */
    @Tag(value = 101)
    protected String requestId;

    /**
     * Starts as an empty HashMap so putExtInfo works at once; setExtInfos can replace the map, and
     * after passing null putExtInfo throws NullPointerException.
     */
    @Tag(value = 112)
    // TODO:扩展字段可以统一反序列化对像类型
    protected Map<String, String> extInfo = new HashMap<>();

    public void putExtInfo(String key, String value) {
        extInfo.put(key, value);
    }

    public Map<String, String> getExtInfos() {
        return extInfo;
    }

    public void setExtInfos(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }
}
