/*
 * Pairs a ThreadPoolExecutor with a ThreadMetricMeter named after the pool. Each collectMetric
 * call snapshots the executor's active thread count and queue size and hands the snapshot to
 * MeticMeterWareHouseManager.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;

import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolMeticMeterWapper {

    private ThreadPoolExecutor executor;

    private String poolName;

    private ThreadMetricMeter meter;

    public ThreadPoolMeticMeterWapper(ThreadPoolExecutor executor, String poolName) {

        this.executor = executor;

        this.poolName = poolName;

        this.meter = new ThreadMetricMeter(poolName);
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    public ThreadMetricMeter getMeter() {
        return meter;
    }

    public String getPoolName() {
        return poolName;
    }

    public void collectMetric() {
        // A null executor makes collection a no-op rather than a failure.
        if (getExecutor() == null) {
            return;
        }

        // Each call builds a fresh sample. The pool name serves as both the meter's name and the
        // sample's metric name.
        MeticMeterWareHouseManager.collectMetric(new ThreadMetrizable(getExecutor().getActiveCount(), getExecutor().getQueue().size(), getMeter(), getPoolName()));
    }
}
