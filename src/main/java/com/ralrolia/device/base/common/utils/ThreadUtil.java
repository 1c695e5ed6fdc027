/*
 * Runs tasks on a shared daemon thread pool, or posts them to the main thread through one lazily
 * created Handler.
 */
package com.ralrolia.device.base.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程与主线程调度
 */
public class ThreadUtil {

    private static final AtomicInteger COUNT = new AtomicInteger();

    /**
     * Cached pool: idle threads are reused and new ones created without limit; names run
     * device-work-1, device-work-2 and so on, and daemon threads do not keep the process alive.
     */
    private static final ExecutorService WORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "device-work-" + COUNT.incrementAndGet());
        t.setDaemon(true);
        return t;
    });

    private static Handler sMainHandler;

    public static void runOnWorkThread(Runnable runnable) {
        WORK.execute(runnable);
    }

    /**
     * 在主线程延迟 delayMillis 毫秒执行
     */
    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        mainHandler().postDelayed(runnable, delayMillis);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}
