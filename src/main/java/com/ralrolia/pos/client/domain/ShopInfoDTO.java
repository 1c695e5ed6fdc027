/*
 * Carries a shop's ids, brand, legal-entity id and address; brandId is a String here, whereas
 * ShopDTO holds it as a Long.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ShopInfoDTO {

    private Long shopId;

    private String outShopId;

    private String shopName;

    private String brandId;

    private String outBrandId;
    /**
     * 是否为K订门店
     */
    private Boolean kposShop;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 法人公司主体信息
     */
    private String enterpriseId;
    /**
     * 门店详细地址
     */
    private String addressDetail;

}
