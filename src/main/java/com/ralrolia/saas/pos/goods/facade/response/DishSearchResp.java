/*
 * Returns matching dishes together with the inventory mode and the search keyword. Each field is
 * set on its own and stays null until then.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class DishSearchResp {
    private List<CookbookDishDTO> dishList;
    private String inventoryMode;
    private String keyword;

    public DishSearchResp(){

    }

    public void setDishList(List<CookbookDishDTO> dishList){
        this.dishList = dishList;
    }
    public void setInventoryMode(String inventoryMode){
        this.inventoryMode = inventoryMode;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public List<CookbookDishDTO> getDishList(){
        return this.dishList;
    }
    public String getInventoryMode(){
        return this.inventoryMode;
    }

    public String getKeyword(){
        return this.keyword;
    }
    @Override
    public String toString(){
        // The output covers dishList and inventoryMode only, with unquoted values. The keyword is
        // reachable only through getKeyword.
        return "{dishList:"+this.dishList+",inventoryMode:"+this.inventoryMode+"}";
    }
}
