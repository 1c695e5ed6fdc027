/*
 * Meter contract for thread pools, adding two criterion metrics: the active thread count and the
 * queued work count.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;

public interface IThreadMetricMeter extends IMetricMeter {

    ICriterionMetric getThreadNum();

    ICriterionMetric getWorkQueue();
}
