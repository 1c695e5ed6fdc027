/*
 * Polls native memory through the shared handler in a loop that reschedules itself while open,
 * with a delay set by the last native low-memory level reported. open registers this object as a
 * listener and posts the first run after 30 seconds. Each run triggers a native memory check and
 * reposts itself with the current interval. close stops the reposting and unregisters.
 */
package com.ali.watchmem.switcher;

import com.ali.watchmem.core.INativeLowMemoryListener;
import com.ali.watchmem.core.WatchmemLevel;
import com.ali.watchmem.core.WatchmemManager;
import com.ali.watchmem.core.WatchmemNativeMemoryManager;
import com.ali.watchmem.global.Global;

class WatchmemNativeSwitcher implements IWatchmemSwitcher, Runnable,
        INativeLowMemoryListener {

    private volatile boolean mOpen = false;

    private static final long FIRST = 30 * 1000;
    private static final long NORMAL = 3 * 1000;
    private static final long HIGH = 500;
    private static final long DANGEROUS = 100;
    private static final long CRITICAL = 10;

    /**
     * Starts at the 30 s first delay and is then replaced by each level callback; close does not
     * reset it, so reopening uses the last level's interval.
     */
    private long mInterval = FIRST;

    @Override
    public void open() {
        if (!mOpen) {
            mOpen = true;
            WatchmemNativeMemoryManager.instance().addNativeLowMemoryListener(this);
            Global.instance().handler().postDelayed(this, mInterval);
        }
    }

    @Override
    public void close() {
        mOpen = false;
        WatchmemNativeMemoryManager.instance().removeNativeLowMemoryListener(this);
    }

    @Override
    public void run() {
        if (mOpen) {
            // Removes any pending copy of this runnable so that only one run stays queued, even
            // after open and run both post.
            Global.instance().handler().removeCallbacks(this);
            WatchmemManager.instance().nativeMemory();
            Global.instance().handler().postDelayed(this, mInterval);
        }
    }

    @Override
    public void onNativeLowMemory(WatchmemLevel level) {
        if (level == WatchmemLevel.NORMAL) {
            mInterval = NORMAL;
            return;
        }
        if (level == WatchmemLevel.HIGH) {
            mInterval = HIGH;
            return;
        }
        if (level == WatchmemLevel.DANGEROUS) {
            mInterval = DANGEROUS;
            return;
        }
        if (level == WatchmemLevel.CRITICAL) {
            mInterval = CRITICAL;
            return;
        }
        // A null or unlisted level falls back to the 3 s normal interval.
        mInterval = NORMAL;
    }

}
