/*
 * Lombok @Data holder for one shop's ids, names, address, brand and enterprise ids, kposShop flag
 * and env value.
 */
package com.ralrolia.saas.pos.kds.device.model;

import lombok.Data;

/**
 * 门店信息，env 为取数时的应用环境
 */
@Data
public class ShopInfo {

    private Long shopId;

    private String shopName;

    private String outShopId;

    private String addressDetail;

    private String brandId;

    private String outBrandId;

    private String enterpriseId;

    private String brandName;

    private Boolean kposShop;

    private String env;
}
