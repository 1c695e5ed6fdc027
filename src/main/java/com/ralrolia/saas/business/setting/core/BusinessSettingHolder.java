/*
 * Reads typed business settings from a copied map keyed by each BusinessSettingKey's code. Typed
 * getters first compare the requested type with the type the key declares through its
 * TypeReference, using TypeUtils.equalsOfType. A mismatch throws IllegalArgumentException before
 * any cast is made. getMergeObject gathers the entries of a merge group into a JSON object and
 * converts it to a model class with fastjson.
 */
package com.ralrolia.saas.business.setting.core;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.business.setting.core.reflect.TypeReference;
import com.ralrolia.saas.business.setting.core.reflect.TypeUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessSettingHolder {

    private final Map<String, Object> businessSettingMap;

    public BusinessSettingHolder(Map<String, Object> businessSettingMap) {
        // Copies the map, so later changes to the caller's map are not seen; a null map throws
        // NullPointerException.
        this.businessSettingMap = new HashMap<>(businessSettingMap);
    }

    /**
     * Skips the type check; a missing code gives null.
     */
    public Object getValue(BusinessSettingKey key) {
        return businessSettingMap.get(key.getCode());
    }

    /**
     * Example: a key declaring String that is asked for Integer.class throws. Asked for
     * String.class, it returns the value, or null when the code is absent.
     */
    public <T> T getValue(BusinessSettingKey key, Class<T> clazz) {
        validateSettingType(key, clazz);
        return (T) businessSettingMap.get(key.getCode());
    }

    /**
     * Builds List<clazz> by filling the list's type variable with clazz, so a key declaring
     * List<String> matches getList(key, String.class).
     */
    public <T> List<T> getList(BusinessSettingKey key, Class<T> clazz) {
        validateSettingType(key, new TypeReference<List<T>>(clazz) {
        }.getType());
        return (List<T>) businessSettingMap.get(key.getCode());
    }


    public String getString(BusinessSettingKey key) {
        return this.getValue(key, String.class);
    }

    public Boolean getBoolean(BusinessSettingKey key) {
        return this.getValue(key, Boolean.class);
    }

    public Integer getInteger(BusinessSettingKey key) {
        return this.getValue(key, Integer.class);
    }


    /**
     * Example: keys [a, b] on the map {a=1, b=2, c=3} give the JSON {a:1, b:2}, which fastjson
     * then maps onto clazz; if b were absent, it throws.
     */
    public <T> T getMergeObject(BusinessSettingMergeGroup mergeGroup, Class<T> clazz) {
        List<String> keys = mergeGroup.getSettingKeys();
        if (!businessSettingMap.keySet().containsAll(keys)) {
            throw new IllegalArgumentException(String.format("class :%s settingKey not match mergeGroup:%s: ",
                    clazz, mergeGroup));
        }
        JSONObject obj = new JSONObject();
        for (Map.Entry<String, Object> entry : businessSettingMap.entrySet()) {
            if (keys.contains(entry.getKey())) {
                obj.put(entry.getKey(), entry.getValue());
            }
        }
        return JSONObject.toJavaObject(obj, clazz);
    }


    /**
     * A key with no TypeReference cannot be read through any typed getter.
     */
    private void validateSettingType(BusinessSettingKey key, Type type) {
        if (key.getTypeReference() == null) {
            throw new IllegalArgumentException("No typeReference of settingKey: " + key.getCode());
        }
        if (!TypeUtils.equalsOfType(key.getTypeReference().getType(), type)) {
            throw new IllegalArgumentException("Wrong convert type of settingKey: " + key.getCode());
        }
    }


}
