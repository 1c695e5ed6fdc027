/*
 * Receives SLS send results and logs failures as warnings, at most about one per minute for each
 * instance. Successful results are ignored. A volatile last-print time gives a cheap first check.
 * A fair lock, awaited for up to five seconds, guards a second check and the update, so concurrent
 * failures in the same window log only once.
 */
package com.ralrolia.saas.pos.component.log;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.entity.SlsResult;
import com.ralrolia.saas.pos.component.log.producer.SlsCallback;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SlsCallbackLogPrinter implements SlsCallback {
    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    private volatile long lastPrintMs = 0L;
    private final static long PRINT_LOG_LIMIT = TimeUnit.MINUTES.toMillis(1);
    private final Lock lock = new ReentrantLock(true);

    @Override
    public void onCompletion(SlsResult sendResult) {
        if (BooleanUtil.isTrue(sendResult.isSuccessful())) {
            return;
        }

        final long now = System.currentTimeMillis();
        if (!canPrint(now)) {
            return;
        }

        boolean locked;
        try {
            locked = lock.tryLock(5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and skips logging instead of waiting further.
            Thread.currentThread().interrupt();
            return;
        }

        if (!locked) {
            return;
        }
        try {
            // Repeated under the lock because another thread may have printed and advanced
            // lastPrintMs while this one waited.
            if (!canPrint(now)) {
                return;
            }
            this.lastPrintMs = now;
            LoggerAsynUtil.warn(LOGGER, "sls snd failed, {0}", sendResult);
        } finally {
            try {
                this.lock.unlock();
            } catch (Throwable ignored) {
            }
        }

    }

    private boolean canPrint(long now) {
        // True only when more than one minute has passed. With lastPrintMs at 0, any current time
        // passes. After a print at t, the next print needs now greater than t + 60000.
        return now - PRINT_LOG_LIMIT - this.lastPrintMs > 0L;
    }
}
