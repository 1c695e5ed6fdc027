/*
 * A worker thread that takes trackers from a shared blocking queue and commits each one at
 * background priority. A failing commit is logged and the loop carries on. quit sets a volatile
 * flag and then interrupts. The flag is read only when take is interrupted, so a thread busy
 * committing finishes first and exits on its next wait.
 */
package com.ralrolia.android.ltracker.monitor;

import android.os.Process;

import com.ralrolia.android.ltracker.SpmLogCator;
import com.ralrolia.android.ltracker.monitor.tracker.BaseTracker;

import java.util.concurrent.BlockingQueue;

/**
 * 发送线程
 */
public class TrackerDispatcher extends Thread {

    private final String             TAG = TrackerDispatcher.class.getSimpleName();
    private final BlockingQueue<BaseTracker> mQueue;
    private volatile boolean          mQuit = false;
    public TrackerDispatcher(BlockingQueue<BaseTracker> queue) {
        mQueue = queue;
    }


    public void quit() {
        mQuit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        SpmLogCator.debug(TAG, "run");
        while (true) {
            BaseTracker tracker;
            try {
                tracker = mQueue.take();
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored, and the thread goes back to waiting.
                if (mQuit){
                    return;
                }
                continue;
            }
            try {
                SpmLogCator.debug(TAG, "run request:" + tracker);
                tracker.commit();
            } catch (Exception e) {
                SpmLogCator.error(TAG,e);
            }
        }
    }
}
