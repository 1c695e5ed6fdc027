package com.ralrolia.saas.kds.kpos.server;

/**
 * @Doc 重试策略
 */
public interface RetryPolicy {
    /**
     * Called when an operation has failed for some reason. This method should return
     * true to make another attempt.
     *
     * @param retryCount the number of times retries have already been attempted
     * @return true/false
     */
    boolean allowRetry(int retryCount);

    /**
     * 重试时间间隔
     */
    long getSleepTimeMs(int retryCount);

}
