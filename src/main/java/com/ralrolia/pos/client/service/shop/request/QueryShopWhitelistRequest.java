/*
 * Filters a shop whitelist query by shop, brand and opInfo fields, and extends BasePageRequest.
 */
package com.ralrolia.pos.client.service.shop.request;

import com.ralrolia.pos.client.request.BasePageRequest;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode here skip the inherited BasePageRequest fields.
 */
@Data
public class QueryShopWhitelistRequest extends BasePageRequest {

    private String shopId;

    private String outShopId;

    private String shopName;

    private String brandId;

    private String outBrandId;

    private String brandName;

    private String opInfo;

}
