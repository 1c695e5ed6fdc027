/*
 * Marker type for performance summaries; Performance implements it.
 */
package com.ralrolia.saas.pos.metrics.performance;

public interface IPerformance {
}
