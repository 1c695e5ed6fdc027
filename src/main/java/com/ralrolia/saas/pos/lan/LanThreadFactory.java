/*
 * Thread factory that names each thread it creates from the lan- prefix, the pool name given at
 * construction and a counter kept per factory instance.
 */
package com.ralrolia.saas.pos.lan;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LanThreadFactory implements ThreadFactory {
    private final AtomicInteger mCounter = new AtomicInteger(1);

    private String threadPoolName;

    public LanThreadFactory(String threadPoolName) {
        this.threadPoolName = threadPoolName;
    }

    @NonNull
    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        // getAndIncrement is atomic, so concurrent calls get distinct numbers starting at 1; a
        // pool named io yields lan-io-1, then lan-io-2.
        return new Thread(runnable,"lan-"+ threadPoolName + "-" +mCounter.getAndIncrement());
    }
}
