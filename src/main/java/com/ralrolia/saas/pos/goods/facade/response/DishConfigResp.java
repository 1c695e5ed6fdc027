/*
 * Carries two unchecked string settings, cookingWayIndependentPriceFlag and inventoryMode, for a
 * dish configuration response. Both are null until their setters run.
 */
package com.ralrolia.saas.pos.goods.facade.response;

public class DishConfigResp {
    private String cookingWayIndependentPriceFlag;
    private String inventoryMode;
    
    public DishConfigResp(){
        
    }

    public void setCookingWayIndependentPriceFlag(String cookingWayIndependentPriceFlag){
        this.cookingWayIndependentPriceFlag = cookingWayIndependentPriceFlag;
    }
    public void setInventoryMode(String inventoryMode){
        this.inventoryMode = inventoryMode;
    }

    @Override
    public String toString() {
        // Prints inventoryMode first, the reverse of the declaration order, and reads both values
        // through the getters.
        return "DishConfigResp(inventoryMode=" + this.getInventoryMode() + ", cookingWayIndependentPriceFlag=" + this.getCookingWayIndependentPriceFlag() + ")";
    }
    public String getInventoryMode(){
        return this.inventoryMode;
    }
    public String getCookingWayIndependentPriceFlag(){
        return this.cookingWayIndependentPriceFlag;
    }
}
