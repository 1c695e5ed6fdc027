/*
 * Plain data holder for a shop, device type, industry and device ID, with Lombok-generated
 * accessors.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class ExistValidSubOrderRequest {

    private String saasShopId;

    private Integer deviceType;

    /**
     * 对应行业
     */
    private String onPosIndustry;

    /**
     * 设备ID
     */
    private String deviceId;
}
