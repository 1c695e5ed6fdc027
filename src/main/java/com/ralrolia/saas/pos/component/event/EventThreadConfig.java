/*
 * Describes the thread pool for one event group: core and maximum size, queue capacity, keep-alive
 * time and rejection policy.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionPolicy;

public interface EventThreadConfig {
    /**
     * 获取事件组
     *
     * @return 事件组
     */
    EventGroup getGroup();

    /**
     * 获取核心线程数
     *
     * @return 核心线程数
     */
    int getCorePoolSize();

    /**
     * 获取最大线程数
     *
     * @return 最大线程数
     */
    int getMaximumPoolSize();

    RejectedExecutionPolicy getPolicy();

    int getQueueSize();

    long getKeepAliveTime();

}
