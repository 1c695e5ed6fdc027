/*
 * Every task handed to execute is wrapped in a TraceRunnable, whose constructor runs on the
 * submitting thread and snapshots that thread's EagleEye trace context and SLF4J MDC map. When a
 * pool thread later runs the wrapper, it swaps in the snapshot, runs the task, and in a finally
 * block puts back the thread's own earlier context and MDC. Both constructors only forward to
 * ThreadPoolExecutor, so the queue, thread factory and rejection policy behave as in the JDK pool.
 */
package com.ralrolia.saas.pos.common.trace.executor;

import com.taobao.eagleeye.EagleEye;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.MDC;

/**
 * 带链路跟踪的线程池：任务提交时记下提交线程的 EagleEye 上下文和日志 MDC，任务执行期间装到工作线程上，
 * 执行完清掉，池中线程不会把上一个任务的上下文带给下一个。每个任务得到一个新的线程 traceId；
 * 提交线程没有跟踪上下文时，任务开启一条新链路。
 */
public class EagleEyeThreadPoolExecutor extends ThreadPoolExecutor {

    public EagleEyeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    public EagleEyeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                      RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * submit/invokeAll 也经过这里，所以只在这里包装一次；包装在提交线程上执行，取到的是提交方的上下文
     */
    @Override
    public void execute(Runnable command) {
        // Null is rejected before wrapping; once wrapped it would be accepted and fail only later,
        // when a worker ran it.
        if (command == null) {
            throw new NullPointerException();
        }
        super.execute(new TraceRunnable(command));
    }

    private static final class TraceRunnable implements Runnable {

        private final Runnable runnable;

        private final EagleEye.TraceContext traceContext;

        private final Map<String, String> mdc;

        TraceRunnable(Runnable runnable) {
            this.runnable = runnable;
            // Read here, on the caller's thread; reading inside run would pick up the worker's
            // context instead.
            EagleEye.TraceContext current = EagleEye.getTraceContext();
            String threadTraceId = EagleEye.genTraceId();
            this.traceContext = current == null
                    ? new EagleEye.TraceContext(EagleEye.genTraceId(), threadTraceId)
                    : current.withThreadTraceId(threadTraceId);
            // A copy, so later MDC changes on the caller do not leak into the task; null means the
            // caller had no map.
            this.mdc = MDC.getCopyOfContextMap();
        }

        @Override
        public void run() {
            EagleEye.TraceContext previousTrace = EagleEye.getTraceContext();
            // Saved so the finally block can restore the running thread exactly as it was.
            Map<String, String> previousMdc = MDC.getCopyOfContextMap();
            EagleEye.setTraceContext(traceContext);
            // A null snapshot clears the MDC rather than leaving an earlier task's entries
            // visible.
            if (mdc == null) {
                MDC.clear();
            } else {
                MDC.setContextMap(mdc);
            }
            try {
                runnable.run();
            } finally {
                // CallerRunsPolicy runs the task on the submitting thread: give it back its own context.
                EagleEye.setTraceContext(previousTrace);
                if (previousMdc == null) {
                    MDC.clear();
                } else {
                    MDC.setContextMap(previousMdc);
                }
            }
        }
    }
}
