/*
 * Describes a shop organization by ids, brand, tree path and enterprise; the two Boolean flags
 * start as FALSE, so an unset flag reads false, not null.
 */
package com.ralrolia.pos.client.response;

import lombok.Data;

@Data
public class OrganizationResponse {
    private Long orgId;
    private String shopName;
    private String areaId;
    private String brandId;
    private String brandName;
    private String orgTreePath;
    private String enterpriseId;
    /**
     * For this primitive boolean, Lombok names the accessors isKpos() and setKpos().
     */
    private boolean isKpos;
    /**
     * kry组织id
     */
    private String outShopId;
    /**
     * kry品牌id
     */
    private String outBrandId;
    /**
     * 是否测试商家
     */
    private Boolean testCommercial = Boolean.FALSE;
    /**
     * 是否为功能白名单
     */
    private Boolean whiteShop = Boolean.FALSE;

}
