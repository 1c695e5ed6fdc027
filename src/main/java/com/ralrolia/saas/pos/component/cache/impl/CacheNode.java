/*
 * Wraps a cached value with its creation time and an optional lifetime, so a cache can check each
 * entry's expiry when it is read.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: 缓存节点 <br>
 */
@Getter
@Setter
@ToString(callSuper = true)
class CacheNode<T> implements Serializable {

    /** 节点的起始时间，纳秒表示. */
    private long start;

    /** 过期时间，纳秒表示. */
    private Long expireTime;

    /** 缓存数据. */
    private T data;

    public CacheNode(T data, Integer expireSeconds) {
        this.start = System.nanoTime();
        this.data = data;

        if(ObjectUtil.isNotNull(expireSeconds)) {
            this.expireTime = TimeUnit.SECONDS.toNanos(expireSeconds);
        }
    }

    /** 是否已过期. */
    public boolean expired() {
        // A null or non-positive expireTime means the node never expires; e.g. 5 seconds gives
        // 5,000,000,000 ns, and the node expires once more than that has passed since start.
        return !ObjectUtil.isNull(this.expireTime) && this.expireTime > 0 &&
                ((System.nanoTime() - this.start) > this.expireTime);
    }
}
