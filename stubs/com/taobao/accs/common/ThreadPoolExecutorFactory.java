/*
 * Stand-in for the push SDK's scheduler (com.taobao.accs; the SDK cannot be had here).
 */
package com.taobao.accs.common;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadPoolExecutorFactory {

    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "accs-standin-scheduler");
            t.setDaemon(true);
            return t;
        }
    });

    public static ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        return SCHEDULER.schedule(runnable, delay, unit);
    }

    public static void execute(Runnable runnable) {
        SCHEDULER.execute(runnable);
    }
}
