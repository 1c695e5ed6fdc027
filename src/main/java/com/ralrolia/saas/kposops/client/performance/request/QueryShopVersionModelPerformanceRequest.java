/*
 * Shop performance query narrowed to both one version name and one device model, plus a
 * reaching-rate dimension.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;

@Data
public class QueryShopVersionModelPerformanceRequest extends PerformanceBaseRequest {
    private String versionName;

    private String deviceModel;

    private String standardReachingRate;
}
