/*
 * Feeds trackers to a set of TrackerDispatcher threads that all take from one shared
 * PriorityBlockingQueue. On API level 19 no threads are created, and add commits each tracker
 * immediately on the caller's thread instead. start first signals any existing dispatchers to quit
 * and then fills the same array with fresh ones. stop only signals the threads and leaves queued
 * trackers in place.
 */
package com.ralrolia.android.ltracker.monitor;

import android.os.Build;

import com.ralrolia.android.ltracker.SpmLogCator;
import com.ralrolia.android.ltracker.monitor.tracker.BaseTracker;

import java.util.concurrent.PriorityBlockingQueue;

public class TrackerQueue {

    private static final int DEFAULT_THREAD_POOL_SIZE = 5;
    /**
     * This is a blocking queue.
     * Tracker internal implements comparable interface
     */
    private final PriorityBlockingQueue<BaseTracker> mWaitingRequests = new PriorityBlockingQueue<BaseTracker>();
    private TrackerDispatcher[] mDispatchers;
    private boolean                     isApi19;
    private boolean                     disableDispatcher19;        // 禁用调度线程
    public TrackerQueue() {
        this(DEFAULT_THREAD_POOL_SIZE);
    }
    public TrackerQueue(int threadPoolSize) {
        // A size of zero or less falls back to five threads. For example, 0 gives five
        // dispatchers.
        if (threadPoolSize <= 0) {
            threadPoolSize = DEFAULT_THREAD_POOL_SIZE;
        }
        isApi19 = Build.VERSION.SDK_INT == 19;
        disableDispatcher19 = isApi19;
        // On API level 19 the array is empty, so the start and stop loops do nothing.
        mDispatchers = new TrackerDispatcher[isApi19 ? 0 : threadPoolSize];
    }
    public void start() {
        stop();
        for (int i = 0; i < mDispatchers.length; i++) {
            TrackerDispatcher mDispatcher = new TrackerDispatcher(mWaitingRequests);
            mDispatchers[i] = mDispatcher;
            mDispatcher.start();
        }
    }
    public void stop() {
        for (int i = 0; i < mDispatchers.length; i++) {
            if (mDispatchers[i] != null) {
                mDispatchers[i].quit();
            }
        }
    }
    public BaseTracker add(BaseTracker tracker) {
        if (isApi19 && disableDispatcher19) {
            try {
                tracker.commit();
            } catch (Exception e) {
                SpmLogCator.error("TrackerQueue",e);
            }
        } else {
            // The trackers shown all compare equal, so the queue guarantees no order among them.
            mWaitingRequests.add(tracker);
        }
        return tracker;
    }
}
