/*
 * Data holder extending BaseRequest with string identifiers for shops, brands, an order, its
 * sub-order, a term and a product code. No field has a validation constraint, so any of them may
 * be null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class InsertSubOrderRequest extends BaseRequest {

    /**对应的商户ID*/
    private String outShopId;

    /**开放平台的品牌id*/
    private String outBrandId;

    /**订单Id*/
    private String orderNo;

    /**子订单号*/
    private String subOrderNo;

    /**期*/
    private String term;

    /**门店id*/
    private String shopId;

    /**品牌id*/
    private String brandId;

    /**商品编码*/
    private String productCode;

}
