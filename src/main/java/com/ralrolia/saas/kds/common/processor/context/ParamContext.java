/*
 * Carries named values between the steps of one processor run. It uses an unsynchronized HashMap,
 * and AbstractProcessor creates a new one for each doProcessor call.
 */
package com.ralrolia.saas.kds.common.processor.context;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class ParamContext {

    private final Map<String, Object> paramsMap;

    public ParamContext() {
        paramsMap = Maps.newHashMap();
    }

    public Object getIfExist(String key) {
        return paramsMap.get(key);
    }

    /**
     * The class argument is never checked. Because the cast is unchecked, a wrong type shows up as
     * a ClassCastException where the caller uses the value. get and getIfExist behave the same
     * way.
     */
    public <T> T get(String key, Class<T> clazz) {
        return (T) paramsMap.get(key);
    }

    public <T> T getIfExist(String key, Class<T> clazz) {
        return (T) paramsMap.get(key);
    }

    public <T> List<T> getListIfExist(String key, Class<T> clazz) {
        return (List<T>) paramsMap.get(key);
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        return (List<T>) paramsMap.get(key);
    }

    public void set(String key, Object value) {
        paramsMap.put(key, value);
    }

    public void setIfNotExist(String key, Object value) {
        Object obj = paramsMap.get(key);
        // A key mapped to null counts as absent and is overwritten.
        if (obj == null) {
            paramsMap.put(key, value);
        }
    }
}
