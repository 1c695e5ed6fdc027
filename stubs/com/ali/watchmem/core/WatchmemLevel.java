// Stand-in for the memory-watch SDK (watchmem), which can't be had: memory pressure levels.
package com.ali.watchmem.core;

public enum WatchmemLevel {
    NORMAL, HIGH, DANGEROUS, CRITICAL
}
