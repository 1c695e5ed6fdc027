/*
 * Carries the shopId and outShopId for a shop whitelist deletion.
 */
package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

/**
 * 删除店铺白名单 request
 */

@Data
public class DeleteShopWhitelistRequest {

    private String shopId;

    private String outShopId;

}
