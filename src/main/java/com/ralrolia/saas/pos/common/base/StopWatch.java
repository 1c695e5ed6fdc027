/*
 * Adds up elapsed wall-clock milliseconds over repeated start and stop pairs. Calls must
 * alternate, because each method throws when called in the wrong state.
 */
package com.ralrolia.saas.pos.common.base;

/**
 * 计时器：start 开始、stop 结束，可多次启停，累计总耗时
 */
public class StopWatch {

    private boolean running;

    private long startTimeMillis;

    private long totalTimeMillis;

    /**
     * 已在计时中时抛出 IllegalStateException
     */
    public void start() {
        if (running) {
            throw new IllegalStateException("StopWatch is already running");
        }
        running = true;
        // Uses System.currentTimeMillis, so a clock adjustment between start and stop changes the
        // measured span.
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * 未在计时中时抛出 IllegalStateException
     */
    public void stop() {
        if (!running) {
            throw new IllegalStateException("StopWatch is not running");
        }
        // For example, start at 1000, stop at 1250, start at 2000 and stop at 2100 give a total of
        // 350.
        totalTimeMillis += System.currentTimeMillis() - startTimeMillis;
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 已结束的各段计时之和，不含正在计时的一段
     */
    public long getTotalTimeMillis() {
        return totalTimeMillis;
    }
}
