/*
 * Stand-in for the mobile log SDK's initializer (com.taobao.tao.log; the SDK cannot be had here):
 * it only holds the debug mode that TLog reads.
 */
package com.taobao.tao.log;

public class TLogInitializer {

    private static final TLogInitializer INSTANCE = new TLogInitializer();

    private volatile boolean debugMode;

    public static TLogInitializer getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
