/*
 * Owns a TrackerQueue with a single dispatcher thread, started in the constructor, so committed
 * trackers run one at a time off the caller's thread. After stop, commitTracker silently drops
 * trackers.
 */
package com.ralrolia.android.ltracker.monitor;

import com.ralrolia.android.ltracker.monitor.tracker.BaseTracker;

public class TrackerExecutor {
    /**
     * 线程池最大容量
     */
    private final int MAX_POOL_SIZE = 1;
    private TrackerQueue mTrackerQueue;
    public TrackerExecutor(){
        mTrackerQueue = new TrackerQueue(MAX_POOL_SIZE);
        mTrackerQueue.start();
    }
    public void commitTracker(BaseTracker tracker){
        if(mTrackerQueue != null && tracker != null){
            mTrackerQueue.add(tracker);
        }
    }

    public void stop(){
        if(mTrackerQueue != null){
            mTrackerQueue.stop();
            mTrackerQueue = null;
        }
    }
}
