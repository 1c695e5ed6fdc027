/*
 * One snapshot of a thread pool: its active thread count and queue length, plus the meter and
 * metric name stored by the superclass. ThreadPoolMeticMeterWapper builds it, and
 * ThreadMetricMeter reads both values when collecting.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.metric.AbstractMetrizable;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;

public class ThreadMetrizable extends AbstractMetrizable implements IMetrizable {

    private long workQueue;

    private long activeCount;

    public ThreadMetrizable() {
    }

    /**
     * The arguments come in the order activeCount, then workQueue, the reverse of the field order.
     * Swapping them at a call site would feed the queue length into the thread metric.
     */
    public ThreadMetrizable(long activeCount, long workQueue, IMetricMeter metricMeter, String metric) {
        super(metricMeter, metric);
        this.workQueue = workQueue;
        this.activeCount = activeCount;
    }

    public long getWorkQueue() {
        return workQueue;
    }

    public void setWorkQueue(long workQueue) {
        this.workQueue = workQueue;
    }

    public long getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(long activeCount) {
        this.activeCount = activeCount;
    }
}
