/*
 * Marker type; MetricReporter files net meters bearing it under public performances.
 */
package com.ralrolia.saas.pos.metrics.net;

public interface IPublicNetMetriceMeter {
}
