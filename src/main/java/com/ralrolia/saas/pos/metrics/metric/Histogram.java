/*
 * Thin wrapper that forwards collect, count, reset and snapshot calls to its reservoir, and the
 * int overload only widens to long. The count it reports is the reservoir's counter, not a tally
 * of its own.
 */
package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.performance.ISamplingMetric;

public class Histogram implements ISamplingMetric {
    private final Reservoir reservoir;

    public Histogram(Reservoir reservoir) {
        this.reservoir = reservoir;
    }

    public void collect(int value) {
        collect((long) value);
    }

    public void collect(long value) {
        reservoir.collect(value);
    }

    public long getCount() {
        return reservoir.getCount();
    }

    public void reset() {
        reservoir.reset();
    }

    @Override
    public SnapshotMetric getSnapshot() {
        return reservoir.getSnapshot();
    }

}
