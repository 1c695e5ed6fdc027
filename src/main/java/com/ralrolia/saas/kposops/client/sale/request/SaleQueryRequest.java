/*
 * Adds an optional shop id to the period-split fields of PeriodSplitRequest. With no constraint on
 * shopId, a null value passes validation.
 */
package com.ralrolia.saas.kposops.client.sale.request;

import com.ralrolia.saas.kposops.client.PeriodSplitRequest;

public class SaleQueryRequest extends PeriodSplitRequest {

    /**
     * SaasShopId
     */
    private String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String toString() {
        return "SaleQueryRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ")";
    }

    public String getShopId() {
        return this.shopId;
    }
}
