/*
 * Contract for reporting a single meter under its metric name.
 */
package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;

public interface IMetricReporter {
    void reportMetric(ReportableMetricMeter reportor, String metric);
}
