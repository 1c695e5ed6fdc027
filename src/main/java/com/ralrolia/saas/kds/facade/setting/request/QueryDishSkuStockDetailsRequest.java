/*
 * Asks for the stock details of one dish SKU by its ID.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryDishSkuStockDetailsRequest extends BaseRequest {

    private String skuId;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * Omits super.toString() and prints only skuId.
     */
    public String toString() {
        return "QueryDishSkuStockDetailsRequest(skuId=" + this.getSkuId() + ")";
    }

    public String getSkuId() {
        return this.skuId;
    }
}
