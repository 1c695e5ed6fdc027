/*
 * Metric that can also return a SnapshotMetric through getSnapshot.
 */
package com.ralrolia.saas.pos.metrics.performance;

import com.ralrolia.saas.pos.metrics.metric.IMetric;
import com.ralrolia.saas.pos.metrics.metric.SnapshotMetric;

public interface ISamplingMetric extends IMetric {
    SnapshotMetric getSnapshot();
}
