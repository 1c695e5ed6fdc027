/*
 * Combines a sampling histogram and a threshold tracker, and feeds each collected value to both.
 * Both are built over the same counter, so the reservoir picks its slots from whatever the
 * threshold or other code does to that counter. The reservoir itself only reads the counter.
 */
package com.ralrolia.saas.pos.metrics.criterion;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.metric.DefaultReservoir;
import com.ralrolia.saas.pos.metrics.metric.Histogram;
import com.ralrolia.saas.pos.metrics.metric.SnapshotMetric;
import com.ralrolia.saas.pos.metrics.threshold.IThresholdMetric;
import com.ralrolia.saas.pos.metrics.threshold.MetricThreshold;

public class CriterionMetric implements ICriterionMetric {


    private final Histogram histogram;

    private final MetricThreshold threshold;

    public CriterionMetric(ICounterMetric counter,
                           ICounterMetric total) {

        histogram = new Histogram(new DefaultReservoir(counter));

        threshold = new MetricThreshold(counter,
                total);
    }

    public CriterionMetric(ICounterMetric counter) {

        histogram = new Histogram(new DefaultReservoir(counter));

        threshold = new MetricThreshold(counter);

    }

    public SnapshotMetric getSnapshot() {
        return histogram.getSnapshot();
    }

    /**
     * 重置对象
     */
    @Override
    public void reset() {
        // Clearing the histogram replaces the reservoir's samples but leaves the shared counter as
        // it is.
        histogram.reset();
        threshold.reset();
    }

    /**
     * 收集数据
     *
     * @param value
     */
    @Override
    public void collect(long value) {

        threshold.collect(value);

        histogram.collect(value);
    }

    @Override
    public IThresholdMetric getThreshold() {
        return threshold;
    }


}
