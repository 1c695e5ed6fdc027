/*
 * Dispatches Runnables either to a cached pool of named, non-daemon worker threads or to a Handler
 * bound to the main looper. asyncExecute and runOnUiThread first check whether the caller is
 * already on the main thread, so a task may run synchronously in the caller. release drops pending
 * main-thread posts and shuts the pool down, after which the executor rejects new work.
 */
package com.ralrolia.pos.appstore.android.sdk.help;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadHelper {

    /**
     * 异步任务线程池
     */
    public static final ExecutorService poolExecutor = Executors.newCachedThreadPool(new ThreadNameFactory());

    /**
     * Off the main thread the task runs inline on the calling thread; only a main-thread caller
     * hands it to the pool.
     */
    public static void asyncExecute(final Runnable task) {
        if(task == null) {
            return;
        }
        if(SystemHelper.isMainThread()) {
            runOnWorkThread(task);
        }else{
            task.run();
        }
    }

    /**
     * 延迟加载主线程任务
     * @param delay 延迟时间
     * @param task 任务实现
     */
    public static void delayedRunOnUiThread(final long delay, final Runnable task){
        HANDLER.postDelayed(task, delay);
    }

    public static void runOnUiThread(Runnable task) {
        if(SystemHelper.isMainThread()) {
            task.run();
        }else{
            HANDLER.post(task);
        }
    }

    public static void runOnWorkThread(Runnable task) {
        if(task != null){
            poolExecutor.execute(task);
        }
    }

    /**
     * 释放
     */
    public static void release(){
        try {
            HANDLER.removeCallbacksAndMessages(null);
            poolExecutor.shutdown();
        }catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Declared after the pool but still set during class initialisation, before any static method
     * here can run.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static class ThreadNameFactory implements ThreadFactory {
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1, so the first worker is named AppStoreSDK-Task-1.
            final Thread th = new Thread(r, "AppStoreSDK-Task-" + threadCounter.getAndIncrement());
            if (th.isDaemon()) {
                th.setDaemon(false);
            }
            if (th.getPriority() != Thread.NORM_PRIORITY) {
                th.setPriority(Thread.NORM_PRIORITY);
            }
            return th;
        }
    }
}
