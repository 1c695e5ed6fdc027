/*
 * Carries a free-form map of extra string attributes that subclasses inherit alongside their own
 * fields. The map starts empty, but setExtInfo can replace it with null, so each helper either
 * recreates it on demand or treats it as empty.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

import com.ralrolia.saas.pos.common.ToString;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseDTO extends ToString implements Serializable {
    private static final long serialVersionUID = -5031156661934644262L;

    //扩展字段
    private Map<String, String> extInfo = new HashMap<>();


    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * This recreates the map if setExtInfo left it null, so a put never fails for that reason. A
     * repeated key overwrites the earlier value.
     */
    public void putExtInfo(String key, String value) {
        if (extInfo == null) {
            extInfo = new HashMap<>(16);
        }
        extInfo.put(key, value);
    }

    public void removeExtInfo(String key) {
        if (extInfo != null) {
            extInfo.remove(key);
        }
    }

    /**
     * A null or empty argument changes nothing and does not create a map.
     */
    public void putExtInfos(Map<String, String> map) {
        if (map != null && !map.isEmpty()) {
            if (extInfo == null) {
                extInfo = new HashMap<>(16);
            }
            extInfo.putAll(map);
        }
    }

    /**
     * This returns null both when the map is null and when the key is absent, so callers cannot
     * tell the two apart.
     */
    public String fetchExtInfo(String key) {
        if (extInfo == null) {
            return null;
        }
        return extInfo.get(key);
    }
}
