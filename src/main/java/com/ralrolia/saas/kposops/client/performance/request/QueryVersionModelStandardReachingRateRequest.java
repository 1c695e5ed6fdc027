/*
 * Reaching-rate query for a single version name paired with a single device model.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;

@Data
public class QueryVersionModelStandardReachingRateRequest extends PerformanceBaseRequest {
   private String versionName;

   private String deviceModel;
}
