// Stand-in for the memory-watch SDK (watchmem), which can't be had.
package com.ali.watchmem.core;

public interface INativeLowMemoryListener {

    void onNativeLowMemory(WatchmemLevel level);
}
