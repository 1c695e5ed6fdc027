/*
 * Aggregates thread-pool samples. Each collect call counts one sample and feeds the pool's queue
 * length and active thread count into two criterion metrics. All three metrics are created lazily
 * by init, which collect calls first. So reset and the getters meet null fields if they run before
 * the first collect. computePerformance packages both criterion metrics and the rate from the
 * inherited getTps into a ThreadPoolPerformance for reporting.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.criterion.CriterionMetric;
import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;
import com.ralrolia.saas.pos.metrics.performance.Performance;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;
import com.ralrolia.saas.pos.metrics.report.ThreadPoolPerformance;

/**
 * 线程池监控
 */
public class ThreadMetricMeter extends ReportableMetricMeter implements IThreadMetricMeter {

    /**
     * Sample counter that is passed into both criterion metrics when they are built, so all three
     * are tied to the same count.
     */
    private ICounterMetric counter;

    private ICriterionMetric threadNum;

    private ICriterionMetric workQueue;

    public ThreadMetricMeter(String metric) {
        super(metric);
    }

    public void init() {
        // The lock and null check make creation happen once even when several threads collect at
        // the same time. The counter field doubles as the created flag.
        synchronized (this) {
            if (counter == null) {
                counter = new MetricCounter();
                threadNum = new CriterionMetric(counter);
                workQueue = new CriterionMetric(counter);
            }
        }
    }

    @Override
    public void reset() {
        // Throws NullPointerException if called before init has run, because the three fields are
        // still null.
        counter.reset();
        workQueue.reset();
        threadNum.reset();
    }


    @Override
    public void collect(IMetrizable metrizable) {
        init();
        // The cast assumes only ThreadMetrizable samples reach this meter; any other type throws
        // ClassCastException.
        ThreadMetrizable threadMetrizable = (ThreadMetrizable) metrizable;
        counter.collect(1);
        workQueue.collect(threadMetrizable.getWorkQueue());
        threadNum.collect(threadMetrizable.getActiveCount());
    }

    @Override
    public ICounterMetric getCounter() {
        return counter;
    }

    @Override
    public ICriterionMetric getThreadNum() {
        return threadNum;
    }

    @Override
    public ICriterionMetric getWorkQueue() {
        return workQueue;
    }

    @Override
    public SimplePerformance computePerformance(long millis) {
        ThreadPoolPerformance performance = new ThreadPoolPerformance();
        performance.setWq(new Performance(getWorkQueue()));
        performance.setTh(new Performance(getThreadNum()));
        // The throughput for the given window in milliseconds comes from the inherited getTps.
        performance.setT(getTps(millis));
        return performance;
    }
}
