/*
 * Contract for performance data identified by a metric name.
 */
package com.ralrolia.saas.pos.metrics.performance;

public interface IPerformanceData {
    String getMetric();
}
