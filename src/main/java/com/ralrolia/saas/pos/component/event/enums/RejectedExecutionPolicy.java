package com.ralrolia.saas.pos.component.event.enums;

import java.util.concurrent.RejectedExecutionHandler;

/**
 * 线程池的拒绝策略参数
 */
public interface RejectedExecutionPolicy {

    /**
     * 获取对应的拒绝策略
     *
     * @return 拒绝策略实例
     */
    RejectedExecutionHandler getHandler();
}
