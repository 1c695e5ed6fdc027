/*
 * Holds one nullable Boolean outcome flag, with Lombok-generated accessors.
 */
package com.ralrolia.pos.client.service.shop.response;

import lombok.Data;

@Data
public class AddDeviceShopWhitelistRespond {
    private Boolean addResult;
}
