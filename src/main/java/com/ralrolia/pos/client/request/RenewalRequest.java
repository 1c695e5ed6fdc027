/*
 * Renewal request naming a saas brand, a saas shop and a device, all as strings, with Lombok
 * accessors.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class RenewalRequest {
    /**
     * saas品牌id
     */
    private String saasBrandId;

    /**
     * saas门店id
     */
    private String saasShopId;

    /**
     * 设备id
     */
    private String deviceId;
}
