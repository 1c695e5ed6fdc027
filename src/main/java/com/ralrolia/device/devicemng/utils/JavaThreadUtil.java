/*
 * Runs tasks on a shared cached pool whose threads are named devicemng-work-N, with N counting up
 * from 1 for each new thread.
 */
package com.ralrolia.device.devicemng.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程池（不依赖 Android 的 Looper）
 */
public class JavaThreadUtil {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService WORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "devicemng-work-" + COUNT.incrementAndGet());
        // Daemon threads do not keep the JVM alive.
        t.setDaemon(true);
        return t;
    });

    public static void runOnWorkThread(Runnable runnable) {
        WORK.execute(runnable);
    }
}
