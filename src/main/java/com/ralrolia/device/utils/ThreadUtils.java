/*
 * Provides two shared executors of daemon threads: a cached pool for one-off work and a single
 * thread for repeating tasks. SimpleTask is the Runnable run on that single thread.
 * executeBySingleAtFixRate stores the ScheduledFuture in the task, so cancel can both set the flag
 * and stop the schedule. Each run calls doInBackground and hands its result to onSuccess unless
 * the task was cancelled in the meantime; any Throwable goes to onFail.
 */
package com.ralrolia.device.utils;

import com.ralrolia.device.devicemng.utils.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程调度：工作线程与单线程定时任务
 */
public class ThreadUtils {

    private static final String TAG = "ThreadUtils";

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService WORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "device-utils-work-" + COUNT.incrementAndGet());
        t.setDaemon(true);
        return t;
    });

    /**
     * With a single thread, repeating tasks run one after another, and a slow run delays the
     * others.
     */
    private static final ScheduledExecutorService SINGLE = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-utils-single");
        t.setDaemon(true);
        return t;
    });

    public static void runOnWorkThread(Runnable runnable) {
        WORK.execute(runnable);
    }

    /**
     * 在单线程上立即执行，之后每隔 period 个 unit 执行一次，直到任务被 cancel
     */
    public static <T> void executeBySingleAtFixRate(final SimpleTask<T> task, long period, TimeUnit unit) {
        // run catches whatever doInBackground throws, so an exception there does not end the
        // repeating schedule.
        task.future = SINGLE.scheduleAtFixedRate(task, 0, period, unit);
    }

    /**
     * 后台任务：doInBackground 的结果交给 onSuccess，异常交给 onFail
     */
    public abstract static class SimpleTask<T> implements Runnable {

        /**
         * The flag is checked before and after doInBackground, so a cancel during the work
         * suppresses onSuccess.
         */
        private volatile boolean cancelled;

        /**
         * Only executeBySingleAtFixRate sets this. For a task run any other way it stays null, and
         * cancel then only sets the flag.
         */
        private volatile Future<?> future;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
            LogUtil.e(TAG, "task fail: " + t.getMessage());
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            T result;
            try {
                result = doInBackground();
            } catch (Throwable t) {
                onFail(t);
                return;
            }
            if (!cancelled) {
                onSuccess(result);
            }
        }

        public void cancel() {
            cancelled = true;
            Future<?> f = future;
            if (f != null) {
                // cancel(true) also interrupts the single thread if this task is running on it at
                // that moment.
                f.cancel(true);
            }
        }
    }
}
