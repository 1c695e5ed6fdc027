/*
 * Thread pool that carries the submitting thread's trace context into its workers. Each task
 * wrapper takes a snapshot of TraceAbility.getTraceContext when it is created on the caller's
 * thread. If a Generator was supplied, the snapshot is tagged with a fresh thread trace id. On the
 * worker, the wrapper installs that snapshot before the task runs and clears every trace key
 * afterwards.
 */
package com.ralrolia.device.base.trace.executor;

import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.generator.Generator;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TraceableThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Stays null with the first constructor. The thread trace id is then null, and putMdc does not
     * set it.
     */
    private Generator mGenerate = null;

    public TraceableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    public TraceableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                       BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, ThreadPoolExecutor.DiscardPolicy handler, Generator generate) {
        // DiscardPolicy drops rejected tasks silently, so their trace context is never applied.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        mGenerate = generate;
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(final Runnable runnable, final T v) {

        return new FutureTask<T>(runnable, v) {
            // This field initializer runs while the anonymous task is constructed on the
            // submitting thread, so it captures that thread's MDC and not the worker's.
            final TraceContext ctx = TraceAbility.getTraceContext().setThreadTraceId(mGenerate == null?null:mGenerate.generate());

            @Override
            public void run() {
                TraceAbility.setTraceContext(ctx);
                try {
                    super.run();
                } finally {
                    // The keys are removed, not restored to earlier values. This stops a pooled
                    // worker from carrying one task's trace into the next.
                    TraceAbility.clearTraceContext();
                }
            }
        };
    }

    @Override
    public void execute(Runnable command) {
        // submit calls newTaskFor and then this method, so a submitted task is wrapped twice and
        // gets two thread trace ids. The inner FutureTask installs its context last, so that
        // context is in effect while the task runs.
        super.execute(new TraceRunnable(command, mGenerate));
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(final Callable<T> callable) {

        return new FutureTask<T>(callable) {
            final TraceContext ctx = TraceAbility.getTraceContext().setThreadTraceId(mGenerate == null?null:mGenerate.generate());

            @Override
            public void run() {
                TraceAbility.setTraceContext(ctx);
                try {
                    super.run();
                } finally {
                    TraceAbility.clearTraceContext();
                }
            }
        };
    }

    private final static class TraceRunnable implements Runnable {
        private final Runnable runnable;
        private final TraceContext ctx;

        public TraceRunnable(Runnable runnable, Generator generate) {
            this.runnable = runnable;
            // The snapshot is taken in the constructor, on the thread that calls execute, before
            // any hand-off to a worker.
            this.ctx = TraceAbility.getTraceContext().setThreadTraceId(generate == null?null:generate.generate());;
        }

        @Override
        public void run() {
            TraceAbility.setTraceContext(ctx);
            try {
                runnable.run();
            } finally {
                // The finally block clears the trace keys even when the task throws, so the worker
                // thread returns to the pool without trace data.
                TraceAbility.clearTraceContext();
            }
        }
    }
}
