/*
 * Retry policy with linear backoff. Retries are allowed while the retry count stays below
 * maxRetries. Each wait is 2000 ms times the count, capped at maxSleepMs.
 */
package com.ralrolia.saas.kds.kpos.server;

import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Doc 重试策略
 */
public class DefaultRetryPolicy implements RetryPolicy {
    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultRetryPolicy.class);

    private static final int DEFAULT_MAX_SLEEP_MS = 30000;
    /**
     * Count substituted when getSleepTimeMs gets a count above maxRetries. 29 × 2000 gives 58000
     * ms, which the maxSleepMs cap then lowers (to 30000 by default).
     */
    private static final int MAX_RETRIES_LIMIT = 29;

    private final int maxRetries;
    private final int maxSleepMs;

    public DefaultRetryPolicy(int maxRetries) {
        this(maxRetries, DEFAULT_MAX_SLEEP_MS);
    }

    public DefaultRetryPolicy(int maxRetries, int maxSleepMs) {
        this.maxRetries = maxRetries;
        this.maxSleepMs = maxSleepMs;
    }

    /**
     *
     * @param retryCount the number of times retries have already been attempted
     */
    @Override
    public boolean allowRetry(int retryCount) {
        return retryCount < maxRetries;
    }

    @Override
    public long getSleepTimeMs(int retryCount) {
        // Only negative counts are rejected. A count of zero passes and gives a wait of 0 ms.
        if (retryCount < 0) {
            throw new IllegalArgumentException("retries count must greater than 0.");
        }
        if (retryCount > maxRetries) {
            LoggerUtil.info(LOGGER, "maxRetries too large ({0}). Pinning to {1}", maxRetries, MAX_RETRIES_LIMIT);
            retryCount = MAX_RETRIES_LIMIT;
        }
        // For example, retryCount 4 gives 8000 ms. With maxSleepMs 20000, a retryCount of 11 gives
        // 22000, which the next check cuts to 20000.
        long sleepTime = retryCount * 2000;
        if (sleepTime > maxSleepMs) {
            LoggerUtil.info(LOGGER, "Sleep extension too large ({0}). Pinning to {1}", sleepTime, maxSleepMs);
            sleepTime = maxSleepMs;
        }
        return sleepTime;
    }

}
