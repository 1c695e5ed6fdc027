package com.ralrolia.saas.pos.component.cache;

/**
 * CachePrefix
 */
public interface CachePrefix {

    /**
     * getCode.
     * 
     * @return code.
     */
    String getCode();

    /**
     * Descriptive only. getCode is what goes into the key, and a blank code is left out.
     */
    String getDesc();
}
