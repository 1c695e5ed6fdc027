/*
 * Counts events for one metric name: each collect adds the event's getCont to a lazily created
 * counter. computePerformance reports that count together with a rate that the parent computes
 * over the given period.
 */
package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;

@SuppressWarnings("Duplicates")
public class SimpleMetricMeter extends ReportableMetricMeter implements
        IMetricMeter {

	private ICounterMetric counter;


    public SimpleMetricMeter(String metric) {
        super(metric);
    }


    /**
     * Creates the counter once under the instance lock. reset, getCounter and computePerformance
     * do not call this method, so they expect collect or init to have run first.
     */
    public void init(){
		synchronized (this) {
		    if (this.counter == null) {
		        synchronized (this) {
		            if (this.counter == null) {
		                this.counter = new MetricCounter();
		            }
		        }
		    }
		}
	}

    /**
     * 重置对象
     */
    @Override
    public void reset() {

        counter.reset();
    }

    @Override
    public void collect(IMetrizable msg) {

        init();
        counter.collect(msg.getCont());
    }

    /**
     * @return the counter
     */
    @Override
    public ICounterMetric getCounter() {
        return counter;
    }

    @Override
    public SimplePerformance computePerformance(long period) {
        SimplePerformance measurement = new SimplePerformance();
        measurement.setC(counter.getCount());
        measurement.setT(getTps(period));
        return measurement;
    }
}
