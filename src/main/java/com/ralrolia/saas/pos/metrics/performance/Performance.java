/*
 * Summary of one criterion metric. max, min and avg come from its threshold, and tp99 from its
 * snapshot's 99th percentile. All four are read once in the constructor, and nothing shown changes
 * them afterwards.
 */
package com.ralrolia.saas.pos.metrics.performance;

import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;

public class Performance implements IPerformance {
    private long   max;
    private long   min;
    private long avg;
    private long tp99;

    public Performance(ICriterionMetric metric) {
        this.max = metric.getThreshold().getMax();
        this.min = metric.getThreshold().getMin();
        this.avg = metric.getThreshold().getAvg();
        this.tp99 = metric.getSnapshot().get99thPercentile();
    }

    public long getMax() {
        return max;
    }

    public long getMin() {
        return min;
    }

    /**
     * avg and tp99 are stored as long, so these getters widen to a double with no fractional part.
     */
    public double getAvg() {
        return avg;
    }

    public double getTp99() {
        return tp99;
    }

    @Override
    public String toString() {
        return "[ "
                + "max=" + max +
                ", min=" + min +
                ", avg=" + avg +
                ", tp99=" + tp99 + "]";
    }
}
