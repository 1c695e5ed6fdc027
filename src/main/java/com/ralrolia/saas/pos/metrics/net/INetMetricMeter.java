/*
 * Meter contract that exposes four criterion metrics: response time, network delay, and outbound
 * and inbound body sizes.
 */
package com.ralrolia.saas.pos.metrics.net;

import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;

public interface INetMetricMeter extends IMetricMeter {
    ICriterionMetric getRt();

    ICriterionMetric getNetDelay();

    ICriterionMetric getOutNetBody();

    ICriterionMetric getInNetBody();
}
