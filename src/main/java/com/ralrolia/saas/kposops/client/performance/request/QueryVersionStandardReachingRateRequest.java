/*
 * Reaching-rate query that takes several version names at once as an array.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;

@Data
public class QueryVersionStandardReachingRateRequest extends PerformanceBaseRequest {
    private String[] versionName;
}
