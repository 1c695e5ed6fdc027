/*
 * Holds one map entry's key and either a literal value or the id of a referenced bean. Nothing
 * here checks that exactly one of value and valueRef is set.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

/**
 * An <entry key="..." value="..." value-ref="..."/> of a <map>.
 */
public class MapEntry implements ConfigElement {
    private String key;
    private String value;
    private String valueRef;

    @Override
    public ConfigElementType getElementType() {
        // Reports mapEntry so that code working with any ConfigElement can tell entries apart from
        // lists.
        return ConfigElementType.mapEntry;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueRef() {
        return valueRef;
    }

    public void setValueRef(String valueRef) {
        this.valueRef = valueRef;
    }
}
