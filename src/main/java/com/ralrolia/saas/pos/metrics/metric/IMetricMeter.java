/*
 * Meter that records metrizable events in a counter, can be reset, and turns its state into a
 * SimplePerformance for a reporting period.
 */
package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;

public interface IMetricMeter {
    /**
     * 收集数据
     *
     * @param msg
     */
    void collect(IMetrizable msg);

    SimplePerformance computePerformance(long period);

    /**
     * 重置对象
     */
    void reset();

    /**
     * @return the counter
     */
    ICounterMetric getCounter();

}
