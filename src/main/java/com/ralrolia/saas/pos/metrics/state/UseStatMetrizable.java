/*
 * Resource-usage sample that reuses every field of the network sample through NetMetrizable and
 * adds only the IUseStat marker. Its three constructors give an empty sample, a sample with only a
 * name, and a fully filled one.
 */
package com.ralrolia.saas.pos.metrics.state;

import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.net.NetMetrizable;

/**
 * 资源使用情况
 */
public class UseStatMetrizable extends NetMetrizable implements IUseStat {

    public UseStatMetrizable() {
    }

    public UseStatMetrizable(String metric) {
        // Only the inherited metric name is set here; every other field stays as the superclass's
        // no-argument constructor leaves it.
        this.metric = metric;
    }

    public UseStatMetrizable(long requestSize, long responseSize, long rt, long transferOverTime, long live, long connectOverTime, IMetricMeter meter, String metric) {
        super(requestSize, responseSize, rt, transferOverTime, live, connectOverTime, meter, metric);
    }
}
