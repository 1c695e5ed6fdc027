/*
 * Metric that feeds each collected value into both a threshold tracker and a sample snapshot, and
 * exposes each through its own getter.
 */
package com.ralrolia.saas.pos.metrics.criterion;

import com.ralrolia.saas.pos.metrics.metric.IMetric;
import com.ralrolia.saas.pos.metrics.metric.SnapshotMetric;
import com.ralrolia.saas.pos.metrics.threshold.IThresholdMetric;

public interface ICriterionMetric extends IMetric {

    IThresholdMetric getThreshold();

    /**
     * 重置对象
     */
    void reset();

    /**
     * 收集数据
     *
     * @param value
     */
    void collect(long value);

    SnapshotMetric getSnapshot();

}
