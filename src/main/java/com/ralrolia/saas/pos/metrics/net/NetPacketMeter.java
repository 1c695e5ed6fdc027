/*
 * Aggregates NetMetrizable samples for one metric name into four counters and four criterion
 * metrics, then turns them into a NetPerformance for reporting. collect builds the metrics lazily
 * through init on first use and then feeds each sample value in; computePerformance reads them,
 * and MetricReporter calls reset afterwards, which clears all eight. rt, outNet and inNet are each
 * constructed with counter, and netDelay with both counter and successCount, so those counter
 * instances are shared between metrics.
 */
package com.ralrolia.saas.pos.metrics.net;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.criterion.CriterionMetric;
import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;
import com.ralrolia.saas.pos.metrics.performance.Performance;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;
import com.ralrolia.saas.pos.metrics.report.NetPerformance;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;

public class NetPacketMeter extends ReportableMetricMeter implements INetMetricMeter {
    private ICounterMetric  counter;
    private ICounterMetric  successCount;
    private ICounterMetric  outTotalNet;
    private ICounterMetric  inTotal;

    private ICriterionMetric rt;
    private ICriterionMetric netDelay;
    private ICriterionMetric outNet;
    private ICriterionMetric inNet;

    public NetPacketMeter(String metric) {
        super(metric);
    }

    /**
     * The method is already synchronized, so the inner block re-enters the same lock. Testing
     * counter alone is enough, because all eight fields are assigned together under that lock.
     */
    public synchronized void init() {
        if (counter == null) {
            synchronized (this) {
                if (counter == null) {
                    counter = new MetricCounter();
                    successCount = new MetricCounter();
                    outTotalNet = new MetricCounter();
                    inTotal = new MetricCounter();

                    rt = new CriterionMetric(counter);
                    outNet = new CriterionMetric(counter);
                    inNet = new CriterionMetric(counter);
                    netDelay = new CriterionMetric(counter, successCount);
                }
            }
        }
    }

    /**
     * Requires init to have run: before the first collect, counter is null and this throws
     * NullPointerException.
     */
    @Override
    public void reset() {
        counter.reset();
        successCount.reset();
        outTotalNet.reset();
        inTotal.reset();

        outNet.reset();
        inNet.reset();
        netDelay.reset();
        rt.reset();
    }

    @Override
    public void collect(IMetrizable metrizable) {
        init();

        // Any other IMetrizable type raises ClassCastException here.
        NetMetrizable netMetrizable = (NetMetrizable)metrizable;
        counter.collect(netMetrizable.getCont());
        successCount.collect(netMetrizable.getSuccessCont());

        // Each size goes both to a criterion metric, for the max, min, avg and tp99 that
        // Performance reads, and to a running total counter.
        outNet.collect(netMetrizable.getOutNetSize());
        outTotalNet.collect(netMetrizable.getOutNetSize());

        inNet.collect(netMetrizable.getInNetSize());
        inTotal.collect(netMetrizable.getInNetSize());

        rt.collect(netMetrizable.getValueRt());
        netDelay.collect(netMetrizable.getNetDelay());
    }

    @Override
    public ICounterMetric getCounter() {
        return counter;
    }

    @Override
    public ICriterionMetric getRt() {
        return rt;
    }

    @Override
    public ICriterionMetric getNetDelay() {
        return netDelay;
    }

    @Override
    public ICriterionMetric getOutNetBody() {
        return outNet;
    }

    public ICounterMetric getSuccessCount() {
        return successCount;
    }

    public ICounterMetric getOutTotalNet() {
        return outTotalNet;
    }

    /**
     * Replaces the outbound total counter; reset, collect and computePerformance then use the
     * given instance.
     */
    public void setResponseTotalBody(ICounterMetric outTotalNet) {
        this.outTotalNet = outTotalNet;
    }

    @Override
    public ICriterionMetric getInNetBody() {
        return inNet;
    }

    public ICounterMetric getInTotal() {
        return inTotal;
    }

    /**
     * Wraps the four criterion metrics in Performance objects and copies the counts. tn is inbound
     * plus outbound totals: 300 in and 200 out give 500. t comes from getTps, so a counter of 125
     * over 60000 ms gives 2. If init has not run, the getters return null and this throws.
     */
    @Override
    public SimplePerformance computePerformance(long interval) {
        NetPerformance netPerformance = new NetPerformance();
        netPerformance.setD(new Performance(getNetDelay()));
        netPerformance.setR(new Performance(getRt()));
        netPerformance.setOn(new Performance(getOutNetBody()));
        netPerformance.setIn(new Performance(getInNetBody()));
        netPerformance.setT(getTps(interval));
        netPerformance.setSc(getSuccessCount().getCount());
        netPerformance.setC(getCounter().getCount());
        netPerformance.setOtn(getOutTotalNet().getCount());
        netPerformance.setTn(getInTotal().getCount() + getOutTotalNet().getCount());
        return netPerformance;
    }
}
