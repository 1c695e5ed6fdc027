package com.ralrolia.saas.pos.component.cache;

/**
 * 指定作用域的缓存prefix.
 **/
public interface ScopeCachePrefix extends CachePrefix {

    /** 获取当前缓存的使用范围. */
    CacheScopeEnum getScope();
}
