// Stand-in for the memory-watch SDK (watchmem), which can't be had: measures this process's
// native heap (allocated of its current size) and reports the level to the native listeners.
package com.ali.watchmem.core;

import android.os.Debug;

public class WatchmemManager {

    private static final WatchmemManager INSTANCE = new WatchmemManager();

    public static WatchmemManager instance() {
        return INSTANCE;
    }

    public WatchmemLevel nativeMemory() {
        long size = Debug.getNativeHeapSize();
        double used = size <= 0 ? 0 : (double) Debug.getNativeHeapAllocatedSize() / size;
        WatchmemLevel level = used < 0.7 ? WatchmemLevel.NORMAL
                : used < 0.8 ? WatchmemLevel.HIGH
                : used < 0.9 ? WatchmemLevel.DANGEROUS : WatchmemLevel.CRITICAL;
        WatchmemNativeMemoryManager.instance().dispatch(level);
        return level;
    }
}
