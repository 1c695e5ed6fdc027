/*
 * Runs tasks either on a shared cached pool of worker threads or, after a delay, on the Android
 * main thread through a lazily created Handler. Both entry points ignore null tasks.
 */
package com.ralrolia.saas.pos.sync.server.utils;

import android.os.Handler;
import android.os.Looper;

import com.ralrolia.saas.pos.sync.common.utils.SyncThreadPoolUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 工作线程与主线程调度
 */
public class SyncThreadUtil {

    /**
     * A cached pool creates threads on demand and reuses idle ones, with no upper bound on how
     * many run at once.
     */
    private static final ExecutorService WORK_EXECUTOR =
            Executors.newCachedThreadPool(new SyncThreadPoolUtil.SyncThreadFactory("sync-work"));

    private static volatile Handler sUiHandler;

    public static void runOnWorkThread(Runnable runnable) {
        if (runnable != null) {
            WORK_EXECUTOR.execute(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            getUiHandler().postDelayed(runnable, delayMillis);
        }
    }

    private static Handler getUiHandler() {
        // Double-checked locking: the volatile field lets other threads see the fully built
        // Handler, and the second check stops two threads from each creating one.
        if (sUiHandler == null) {
            synchronized (SyncThreadUtil.class) {
                if (sUiHandler == null) {
                    sUiHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sUiHandler;
    }
}
