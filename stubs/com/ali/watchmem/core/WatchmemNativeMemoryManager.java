// Stand-in for the memory-watch SDK (watchmem), which can't be had: keeps the native low-memory
// listeners and hands each measured level to them.
package com.ali.watchmem.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class WatchmemNativeMemoryManager {

    private static final WatchmemNativeMemoryManager INSTANCE = new WatchmemNativeMemoryManager();

    private final CopyOnWriteArrayList<INativeLowMemoryListener> listeners = new CopyOnWriteArrayList<>();

    public static WatchmemNativeMemoryManager instance() {
        return INSTANCE;
    }

    public void addNativeLowMemoryListener(INativeLowMemoryListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeNativeLowMemoryListener(INativeLowMemoryListener listener) {
        listeners.remove(listener);
    }

    void dispatch(WatchmemLevel level) {
        for (INativeLowMemoryListener listener : listeners) {
            listener.onNativeLowMemory(level);
        }
    }
}
