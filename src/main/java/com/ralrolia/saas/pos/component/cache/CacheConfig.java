/*
 * Mutable cache settings (expire time, maximum size, initial capacity and concurrency level), any
 * of which may be null.
 */
package com.ralrolia.saas.pos.component.cache;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 缓存配置
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CacheConfig {

    private Integer expireTime;

    private Long maximumSize;

    private Integer initialCapacity;

    private Integer concurrencyLevel;

    /**
     * Field-by-field copy; later setter calls on either object leave the other unchanged, and the
     * boxed values are immutable.
     */
    public CacheConfig copy() {
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.expireTime = this.expireTime;
        cacheConfig.maximumSize = this.maximumSize;
        cacheConfig.initialCapacity = this.initialCapacity;
        cacheConfig.concurrencyLevel = this.concurrencyLevel;
        return cacheConfig;
    }
}
