/*
 * Builds ThreadFactory instances on the JDK default factory, optionally renaming threads from a
 * format string and setting the daemon flag. build copies the current settings into locals, so
 * setters called later don't affect factories already built. Each built factory has its own
 * counter.
 */
package com.ralrolia.saas.pos.common.base;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 线程工厂构建器：线程名按 nameFormat（String.format，%d 为从 0 起的序号）命名，可设为守护线程
 */
public class ThreadFactoryBuilder {

    private String nameFormat;

    private Boolean daemon;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        // 提前格式化一次，格式不对时在构建处就报错
        String.format(Locale.ROOT, nameFormat, 0);
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactoryBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    public ThreadFactory build() {
        // These locals are captured by the anonymous factory, which freezes the configuration at
        // build time.
        final String format = nameFormat;
        final Boolean isDaemon = daemon;
        final ThreadFactory backing = Executors.defaultThreadFactory();
        // Each factory numbers its threads from 0, so "pool-%d" yields pool-0, pool-1 and so on.
        final AtomicLong count = new AtomicLong(0);
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = backing.newThread(runnable);
                // Without a format, the default factory's thread name is kept and the counter does
                // not advance.
                if (format != null) {
                    thread.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
                }
                // A null daemon setting keeps whatever flag the default factory chose.
                if (isDaemon != null) {
                    thread.setDaemon(isDaemon);
                }
                return thread;
            }
        };
    }
}
