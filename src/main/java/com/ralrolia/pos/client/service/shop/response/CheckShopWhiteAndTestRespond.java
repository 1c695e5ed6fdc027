/*
 * Carries a nullable Boolean result and a shop type string, with Lombok-generated accessors.
 */
package com.ralrolia.pos.client.service.shop.response;

import lombok.Data;

@Data
public class CheckShopWhiteAndTestRespond {
    private Boolean result;
    private String  shopType;
}
