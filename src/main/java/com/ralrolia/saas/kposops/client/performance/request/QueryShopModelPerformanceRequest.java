/*
 * Shop performance query narrowed to one device model, with a reaching-rate dimension string on
 * top of the base fields.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;

@Data
public class QueryShopModelPerformanceRequest extends PerformanceBaseRequest {
    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 达标率查询维度，不同查询维度不一样
     */
    private String standardReachingRate;
}
