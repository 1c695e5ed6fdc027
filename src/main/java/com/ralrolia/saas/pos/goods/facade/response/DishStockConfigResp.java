/*
 * Holds a list of strings named supplyStandardSkuList, which is null until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import java.util.List;

public class DishStockConfigResp {
    private List<String> supplyStandardSkuList;

    @Override
    public String toString() {
        // The class extends only Object, so super.toString() adds the class name and the identity
        // hash code to the text.
        return "DishStockConfigResp(super=" + super.toString() + ", supplyStandardSkuList=" + this.getSupplyStandardSkuList() + ")";
    }

    public List<String> getSupplyStandardSkuList() {
        return supplyStandardSkuList;
    }

    public void setSupplyStandardSkuList(List<String> supplyStandardSkuList) {
        this.supplyStandardSkuList = supplyStandardSkuList;
    }
}
