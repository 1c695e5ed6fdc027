/*
 * Lombok data holder for a shop entry: shop and brand ids and names, operator info and add time.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceWhiteShopDTO {
    private String outShopId;
    private String shopId;
    private String shopName;
    private String brandName;
    private String brandId;
    private String outBrandId;
    private String operatorInfo;
    private Long addTime;
}
