/*
 * Reaching-rate query that takes several device model strings at once as an array.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;

@Data
public class QueryModelStandardReachingRateRequest extends PerformanceBaseRequest {
    private String[] deviceModel;
}
