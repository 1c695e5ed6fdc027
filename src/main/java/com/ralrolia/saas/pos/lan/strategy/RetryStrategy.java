package com.ralrolia.saas.pos.lan.strategy;

/**
 * 重连策略：失败后先问 canRetry，可以重试则调 beforeRetry（可在其中等待），连接成功后 reset
 */
public interface RetryStrategy {

    boolean canRetry();

    void beforeRetry();

    void reset();
}
