/*
 * A retry strategy whose canRetry always answers false, so beforeRetry and reset have nothing to
 * do.
 */
package com.ralrolia.saas.pos.lan.strategy;

/**
 * 从不重试
 */
public class NeverRetryStrategy implements RetryStrategy {

    @Override
    public boolean canRetry() {
        return false;
    }

    @Override
    public void beforeRetry() {
    }

    @Override
    public void reset() {
    }
}
