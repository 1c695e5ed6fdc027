/*
 * Carries a list of complete cookbook dish SKU DTOs and an inventory mode string as a response.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

public class DishSkuSearchResp {

    private String inventoryMode;

    /**
     * Has no access modifier, so classes in this package can read and write it directly as well as
     * through the accessors.
     */
    List<CookbookDishCompleteSkuDTO> skuList;

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public void setSkuList(List<CookbookDishCompleteSkuDTO> skuList) {
        this.skuList = skuList;
    }

    public List<CookbookDishCompleteSkuDTO> getSkuList() {
        return this.skuList;
    }


    public String getInventoryMode() {
        return inventoryMode;
    }

    @Override
    public String toString() {
        return "{" +
                "skuList:" + skuList +
                ",inventoryMode:" + inventoryMode +
                '}';
    }
}
