/*
 * Base event carrying a metric name, the meter that should record it, a call count and a success
 * count. Both counts default to 1, so an event built without setters stands for one successful
 * call. SimpleMetricMeter adds getCont to its counter.
 */
package com.ralrolia.saas.pos.metrics.metric;

public abstract class AbstractMetrizable implements IMetrizable {

    protected long cont = 1L;

    protected long successCont = 1L;

    protected IMetricMeter metricMeter;

    protected String metric;


    public AbstractMetrizable(IMetricMeter metricMeter, String metric) {
        super();
        this.metricMeter = metricMeter;
        this.metric = metric;
    }

    /**
     * Leaves the meter and metric null, and MeticMeterWareHouseManager drops the event until both
     * are set.
     */
    public AbstractMetrizable() {
        super();
    }


    @Override
    public long getCont() {
        return cont;
    }

    @Override
    public long getSuccessCont() {
        return successCont;
    }

    public void setSuccessCont(long successCont) {
        this.successCont = successCont;
    }

    public void setCont(long cont) {
        this.cont = cont;
    }

    @Override
    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    @Override
    public IMetricMeter getMetricMeter() {
        return metricMeter;
    }

    public void setMetricMeter(IMetricMeter metricMeter) {
        this.metricMeter = metricMeter;
    }
}
