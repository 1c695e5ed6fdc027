package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

import lombok.Data;
import lombok.ToString;

/**
 * 商品介绍
 */
@Data
@ToString(callSuper = true)
public class ProductIntroResult {


    /**
     * 商品图片
     */
    private String url;

    /**
     * 商品名
     */
    private String skuName;

    /**
     * 价格
     */
    private Long showPrice;

    /**
     * 单位
     */
    private String unit;

    /**
     * spuID
     */
    private String spuId;

    /**
     * skuID
     */
    private String skuId;

}
