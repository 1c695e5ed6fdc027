package com.ralrolia.saas.pos.component.cache;

/**
 * CacheGroup
 */
public interface CacheGroup {

    /**
     * getCode.
     * 
     * @return code.
     */
    String getCode();

    /**
     * Descriptive only; unlike getCode, it never enters a cache key.
     */
    String getDesc();
}
