/*
 * Runs background work on one shared pool that has a single worker thread. The pool's work queue
 * is ordered by priority. Every submitted Runnable is wrapped in a StandaloneTask so that the
 * queue comparator can order it by queue priority, where lower numbers run first. Before each task
 * the pool names the worker thread and sets a traffic-stats tag, and it clears the tag afterwards.
 * runWithTiming applies the task's thread priority, logs and rethrows any failure, and, when a
 * ThreadInfoListener is set, reports wall and CPU time.
 */
package com.ralrolia.android.ltracker.thread;

import android.net.TrafficStats;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.os.Process;

import com.ralrolia.android.ltracker.SpmLogCator;

import java.util.Comparator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LBehavorThread 线程池管理
 */
public class ThreadManager {

    public static final int QUEUE_PRIORITY_NORMAL = 30;

    protected static final String TAG = "LBehavorThread";

    /**
     * PriorityBlockingQueue hands out the smallest element first, so a task with priority 10 runs
     * before one with 30. Pairs that are not both StandaloneTask compare as equal.
     */
    static class PriorityComparator<Runnable> implements Comparator<Runnable> {
        @Override
        public int compare(Runnable lhs, Runnable rhs) {

            if (lhs instanceof StandaloneTask && rhs instanceof StandaloneTask) {
                StandaloneTask l = (StandaloneTask) lhs;
                StandaloneTask r = (StandaloneTask) rhs;

                if (l.getQueuePriority() > r.getQueuePriority()) {
                    return 1;
                }

                if (l.getQueuePriority() < r.getQueuePriority()) {
                    return -1;
                }
            }

            return 0;
        }
    }

    public static interface PriorityQueue {

        public int getQueuePriority();
    }

    public static interface ThreadInfoListener {

        public void threadInfo(int tid, String name, long start, long wall, long cpu, String function, int priority, ThreadPoolExecutor poolExecutor);
    }

    /**
     * A named task that carries its own queue priority, thread priority and traffic tag. The pool
     * reads these fields when it schedules and runs the task.
     */
    public static abstract class TaggedRunnable implements Runnable, PriorityQueue {

        final String mName;
        /**
         * 流量tag，在beforeExecute中设置到TrafficStats，统计用
         */
        int mTraffictag = 0;
        /**
         * 队列优先级
         */
        int mQueuePriority = QUEUE_PRIORITY_NORMAL;
        /**
         * 线程优先级
         */
        int mThreadPriority = Process.THREAD_PRIORITY_BACKGROUND;

        public TaggedRunnable(String name) {
            mName = name;
        }

        /**
         * 带任务优先级
         *
         * @param name 任务名
         * @param queuePriority 线程队列优先级（取值0-100），值越小越先被执行
         */
        public TaggedRunnable(String name, int queuePriority) {
            // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
            mName = name;
            if (queuePriority < 0) {
                queuePriority = 0;
            } else if(queuePriority > 100) {
                queuePriority = 100;
            }
            mQueuePriority = queuePriority;
        }

        @Override
        public int getQueuePriority() {
            return mQueuePriority;
        }

        /**
         * 设置默认流量tag
         *
         * @param tag 流量tag
         */
        public void setTrafficTag(int tag) {
            this.mTraffictag = tag;
        }

        /**
         * 设置线程优先级
         *
         * @param threadpriority {@link android.os.Process#setThreadPriority}
         */
        public void setThreadPriority(int threadpriority) {
            // Values below 1 are raised to 1 before runWithTiming passes them to
            // Process.setThreadPriority.
            mThreadPriority = threadpriority < 1 ? 1 : threadpriority;
        }

        @Override
        public String toString() {
            if (mName != null) {
                return mName;
            }
            // Reached only when mName is null, so it yields the class name followed by "@null".
            return this.getClass().getName() + "@" + mName;
        }
    }

    ;

    /**
     * Rejected tasks are dropped without any notice or exception.
     */
    public static class CoordinatorRejectHandler implements RejectedExecutionHandler {

        public void rejectedExecution(java.lang.Runnable r, ThreadPoolExecutor executor) {
        }

    }


    public static class CoordThreadPoolExecutor extends ThreadPoolExecutor {

        public CoordThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<java.lang.Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        }

        public void execute(java.lang.Runnable command, int priority) {
            if (command instanceof StandaloneTask) {
                super.execute(command);
            } else {
                StandaloneTask r = new StandaloneTask(command);
                // The priority is stored only on the wrapper. For example, execute(task, -3)
                // stores 1, but it is ignored when the wrapped command is itself a PriorityQueue,
                // as getQueuePriority shows.
                r.mPriorityQueue = priority < 1 ? 1 : priority;
                super.execute(r);
            }
        }

        @Override
        public void execute(java.lang.Runnable command) {
            if (command instanceof StandaloneTask) {
                super.execute(command);
            } else {
                // Wrapping with the default priority of 30 means every element that reaches the
                // queue is a StandaloneTask, which the comparator needs in order to order it.
                super.execute(new StandaloneTask(command));
            }
        }


        @Override
        protected void beforeExecute(Thread t, java.lang.Runnable r) {
            super.beforeExecute(t, r);

            if (r instanceof StandaloneTask) {
                StandaloneTask task = (StandaloneTask) r;
                if (task.mRunnable instanceof TaggedRunnable) {
                    TaggedRunnable runnable = (TaggedRunnable) task.mRunnable;
                    t.setName(runnable.toString());
                    if (Build.VERSION.SDK_INT >= 14) {
                        // The tag set here stays on the worker thread until afterExecute clears
                        // it, so traffic from the task is counted under it.
                        TrafficStats.setThreadStatsTag(runnable.mTraffictag);
                    }
                } else {
                    t.setName(task.mRunnable + "");
                }
            } else {
                t.setName(r + "");
            }
        }

        @Override
        protected void afterExecute(java.lang.Runnable r, Throwable t) {
            super.afterExecute(r, t);

            if (r instanceof StandaloneTask) {
                StandaloneTask task = (StandaloneTask) r;
                if (task.mRunnable instanceof TaggedRunnable) {
                    TaggedRunnable runnable = (TaggedRunnable) task.mRunnable;
                    if (Build.VERSION.SDK_INT >= 14) {
                        TrafficStats.clearThreadStatsTag();
                    }
                }
            }
        }
    }

    static class StandaloneTask implements Runnable, PriorityQueue {

        final java.lang.Runnable mRunnable;
        int mPriorityQueue = QUEUE_PRIORITY_NORMAL;

        public StandaloneTask(java.lang.Runnable command) {
            mRunnable = command;
        }

        @Override
        public int getQueuePriority() {
            // A wrapped TaggedRunnable's own priority overrides mPriorityQueue.
            if (mRunnable instanceof PriorityQueue) {
                return ((PriorityQueue) mRunnable).getQueuePriority();
            }

            return mPriorityQueue;
        }

        @Override
        public void run() {
            runWithTiming(this);
        }

    }

    /**
     * Timing and reporting happen only while this is non-null; there is no setter for it in this
     * class.
     */
    static ThreadInfoListener sThreadInfoListener;

    public static void execute(java.lang.Runnable command) {
        sThreadPoolExecutor.execute(command, QUEUE_PRIORITY_NORMAL);
    }

    public static void execute(java.lang.Runnable command, int priority) {
        sThreadPoolExecutor.execute(command, priority);
    }

    protected static void runWithTiming(java.lang.Runnable that) {
        long started = 0;
        long cpuStarted = 0;
        if (sThreadInfoListener != null) {
            started = System.currentTimeMillis();
            cpuStarted = Debug.threadCpuTimeNanos();
        }

        int tid = Process.myTid();
        java.lang.Runnable inner = that instanceof StandaloneTask ? ((StandaloneTask) that).mRunnable : that;

        final int priority;
        // Thread priority is changed only off the main looper, so a task run directly on the UI
        // thread keeps that thread's priority.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (inner instanceof TaggedRunnable) {
                priority = ((TaggedRunnable) inner).mThreadPriority;
            } else {
                priority = Process.THREAD_PRIORITY_BACKGROUND;
            }
            try {
                // Failures from setThreadPriority are ignored, so the task still runs at the
                // thread's current priority.
                Process.setThreadPriority(priority);
            } catch (Throwable t) {
            }
        }

        try {
            inner.run();
        } catch (Throwable e) {
            SpmLogCator.warn(TAG, "Throwable in e:" + e.getMessage());
            // The throwable is rethrown after logging, so the pool's afterExecute and worker
            // handling still see it.
            throw e;
        } finally {
            if (sThreadInfoListener != null) {
                long cpuStopped = Debug.threadCpuTimeNanos();
                long cpuNanos = cpuStopped - cpuStarted;
                // Integer division truncates, for example 2,500,000 ns gives 2 ms.
                long cpuMs = cpuNanos / 1000000L;
                long wall = System.currentTimeMillis() - started;

                if (sThreadInfoListener != null) {
                    // For a StandaloneTask this goes through its delegation, so it reports the
                    // inner task's priority when there is one.
                    int prilevel = (that instanceof PriorityQueue ? ((PriorityQueue) that).getQueuePriority() : QUEUE_PRIORITY_NORMAL);
                    String threadName = "";
                    if (that instanceof StandaloneTask) {
                        StandaloneTask task = (StandaloneTask) that;
                        if (task.mRunnable instanceof TaggedRunnable) {
                            threadName = ((TaggedRunnable) task.mRunnable).toString();
                        } else {
                            threadName = task.mRunnable.getClass().getName();
                        }
                    } else {
                        threadName = that.getClass().getName();
                    }
                    sThreadInfoListener.threadInfo(tid, threadName, started, wall, cpuMs, inner.getClass().getName(), prilevel, sThreadPoolExecutor);
                }

            }
        }
    }

    protected static final BlockingQueue<java.lang.Runnable> mPoolWorkQueue;
    static CoordThreadPoolExecutor sThreadPoolExecutor;

    static {
        PriorityComparator<java.lang.Runnable> realQueueComparator = new PriorityComparator<java.lang.Runnable>();
        // The capacity of 100 is only the starting size, since a PriorityBlockingQueue grows
        // without bound. Because the queue never fills, the pool never goes beyond its one core
        // thread.
        mPoolWorkQueue = new PriorityBlockingQueue<java.lang.Runnable>(100, realQueueComparator);
        ThreadFactory sThreadFactory = new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);

            public Thread newThread(java.lang.Runnable r) {
                // Names threads as TAG, then '#', then the runnable's name or its class name.
                String name = TAG + '#' + (r instanceof TaggedRunnable ? r.toString() : r.getClass().getName()); // LBehavorThread#[Name | Classname]
                return new Thread(r, name);
            }
        };

        CoordinatorRejectHandler rejectHandler = new CoordinatorRejectHandler();

        // A single worker means queued tasks run one at a time in priority order; core timeout
        // lets that thread end after one idle minute.
        sThreadPoolExecutor = new ThreadManager.CoordThreadPoolExecutor(1, 1, 1, TimeUnit.MINUTES, mPoolWorkQueue, sThreadFactory, rejectHandler);
        sThreadPoolExecutor.allowCoreThreadTimeOut(true);
    }
}
