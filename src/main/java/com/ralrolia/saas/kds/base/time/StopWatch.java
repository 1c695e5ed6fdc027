/*
 * Times named, sequential segments with System.currentTimeMillis. It keeps parallel lists of names
 * and durations plus a running total. Calls must alternate start then stop. A second start, or a
 * stop with nothing running, throws IllegalStateException.
 */
package com.ralrolia.saas.kds.base.time;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段计时器：每个start须先stop才能开始下一段，prettyPrintInfo输出一行耗时汇总
 */
public class StopWatch {

    private final List<String> taskNames = new ArrayList<>();

    private final List<Long> taskMillis = new ArrayList<>();

    /**
     * Non-null only while a segment is running, so it also serves as the in-progress flag.
     */
    private String currentTaskName;

    private long startMillis;

    private long totalMillis;

    public void start(String taskName) {
        if (currentTaskName != null) {
            throw new IllegalStateException("StopWatch已在计时: " + currentTaskName);
        }
        this.currentTaskName = taskName;
        this.startMillis = System.currentTimeMillis();
    }

    public void stop() {
        if (currentTaskName == null) {
            throw new IllegalStateException("StopWatch未在计时");
        }
        // Elapsed wall-clock millis. For example, a start at 1000 and a stop at 1012 records 12
        // and adds 12 to the total.
        long cost = System.currentTimeMillis() - startMillis;
        taskNames.add(currentTaskName);
        taskMillis.add(cost);
        totalMillis += cost;
        // Clearing the name lets the next start proceed.
        currentTaskName = null;
    }

    public long getTotalTimeMillis() {
        return totalMillis;
    }

    /**
     * 如 "StopWatch total=12ms; query=10ms; build=2ms"
     */
    public String prettyPrintInfo() {
        StringBuilder sb = new StringBuilder("StopWatch total=").append(totalMillis).append("ms");
        for (int i = 0; i < taskNames.size(); i++) {
            sb.append("; ").append(taskNames.get(i)).append('=').append(taskMillis.get(i)).append("ms");
        }
        return sb.toString();
    }
}
