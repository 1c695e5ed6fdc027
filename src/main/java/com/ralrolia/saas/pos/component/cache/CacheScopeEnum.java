/*
 * Scopes used in cache keys: GLOBAL adds no scope segment, SHOP adds the current shop id and
 * DEVICE the current device id, as AbstractCacheService.getRealKey applies them.
 */
package com.ralrolia.saas.pos.component.cache;

/**
 * 缓存作用域
 * 
 */
public enum CacheScopeEnum {

    /** 作用于全局 */
    GLOBAL("GLOBAL", "全局"),

    /** 作用于门店 */
    SHOP("SHOP", "门店"),

    /** 作用于设备 */
    DEVICE("DEVICE", "设备");

    private final String code;

    private final String desc;

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    CacheScopeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
