/*
 * Shop performance query narrowed to one software version, plus a reaching-rate dimension string.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;

@Data
public class QueryShopVersionPerformanceRequest extends PerformanceBaseRequest {
    /**
     * 软件版本
     */
    private String versionName;
    /**
     * 达标率查询维度，不同查询维度不一样
     */
    private String standardReachingRate;
}
