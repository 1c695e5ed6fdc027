/*
 * Counter that also reports the sum, minimum, maximum, average and success rate of collected
 * values.
 */
package com.ralrolia.saas.pos.metrics.threshold;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;

public interface IThresholdMetric extends ICounterMetric {

    long getTotal();

    long getMin();

    long getMax();

    long getAvg();

    double getSuccessRate();
}
