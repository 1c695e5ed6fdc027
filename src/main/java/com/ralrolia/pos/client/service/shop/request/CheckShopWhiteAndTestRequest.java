/*
 * Carries a shopId and outShopId, with Lombok-generated accessors, equals and hashCode.
 */
package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

@Data
public class CheckShopWhiteAndTestRequest {

    private String shopId;

    private String outShopId;

}
