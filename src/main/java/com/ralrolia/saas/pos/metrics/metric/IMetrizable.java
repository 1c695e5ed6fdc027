package com.ralrolia.saas.pos.metrics.metric;

/**
 * One collectable item: its counts, its metric name and the meter it reports to.
 */
public interface IMetrizable {

    /**
     * @return the cont
     */
    long getCont();

    /**
     * @return the successCont
     */
    long getSuccessCont();

    /**
     * @return the metric
     */
    String getMetric();

    /**
     * @return the metricMeter
     */
    IMetricMeter getMetricMeter();
}
