/*
 * Returns complete SKU entries alongside the inventory mode string. Both are null until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

public class DishSkuSearchResp {
    private String inventoryMode;
    /**
     * Package-private, unlike inventoryMode, so classes in this package can read or replace it
     * without the accessors.
     */
    List<CookbookDishCompleteSkuDTO> skuList;
    
    public DishSkuSearchResp(){
        
    }

    public void setInventoryMode(String inventoryMode){
        this.inventoryMode = inventoryMode;
    }
    public void setSkuList(List<CookbookDishCompleteSkuDTO> skuList){
        this.skuList = skuList;
    }

    public List<CookbookDishCompleteSkuDTO> getSkuList(){
        return this.skuList;
    }
    public String getInventoryMode(){
        return this.inventoryMode;
    }
    @Override
    public String toString(){
        // Unquoted JSON-like text, with skuList printed before inventoryMode.
        return "{skuList:"+this.skuList+",inventoryMode:"+this.inventoryMode+"}";
    }
}
