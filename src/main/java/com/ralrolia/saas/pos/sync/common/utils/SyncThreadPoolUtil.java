/*
 * Runs background tasks on one shared executor created when the class loads, with threads named by
 * SyncThreadFactory.
 */
package com.ralrolia.saas.pos.sync.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 获取线程池方法
 */
public final class SyncThreadPoolUtil {
    // 缓存线程池， 保证全局只会有一个
    private static ExecutorService sThreadPoolExecutor;

    // 线程存活时间
    private static final int KEEP_ALIVE = 60;
    private static final int CORE_POOL_SIZE = 1;     // 核心线程数为1
    /**
     * A second thread starts only when the single core thread is busy and 1000 tasks already wait
     * in the queue; once both threads are busy and the queue is full, the oldest queued task is
     * dropped without error.
     */
    private static final int MAXIMUM_POOL_SIZE = 2; // 最大线程数为2

    static {
        // 初始化线程池
        sThreadPoolExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(1000),
                new SyncThreadFactory("SyncThreadPool"),
                new ThreadPoolExecutor.DiscardOldestPolicy());

    }

    /**
     * 线程工厂，按前缀和序号命名线程
     */
    public final static class SyncThreadFactory implements ThreadFactory {
        private final AtomicInteger mCounter = new AtomicInteger(1); // 线程名计数器

        private String threadPoolName = null; // 线程名前缀

        public SyncThreadFactory(String threadPoolName) {
            this.threadPoolName = threadPoolName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Names threads SyncThreadPool-#-1, SyncThreadPool-#-2 and so on, counting up per
            // factory.
            return new Thread(r, threadPoolName + "-#-" + mCounter.getAndIncrement());
        }
    }

    // ******************************** 对外提供的方法 ********************************

    /**
     * 调用此方法执行线程池
     */
    public static void execute(Runnable r) {
        // Skips null instead of passing it on, where ThreadPoolExecutor would throw
        // NullPointerException.
        if (null != r) {
            sThreadPoolExecutor.execute(r);
        }
    }
}
