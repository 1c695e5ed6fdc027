/*
 * Static holder for the single thread pool that runs sync workers and the trace loop; init must be
 * called before execute.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.concurrent.TimeUnit;

public class DataLinkExecutor {

    private static EagleEyeThreadPoolExecutor EXECUTOR;

    public static void init(EagleEyeThreadPoolExecutor executeService) {
        EXECUTOR = executeService;
    }

    /**
     * Throws NullPointerException if init has not run yet.
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void shutdown() {
        if (EXECUTOR == null) {
            return;
        }
        EXECUTOR.shutdown();
        try {
            // Waits at most two seconds; tasks still running after that are left running and the
            // method returns.
            EXECUTOR.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            LoggerUtil.error("data link executor shutdown: ", e);
        }
    }
}
