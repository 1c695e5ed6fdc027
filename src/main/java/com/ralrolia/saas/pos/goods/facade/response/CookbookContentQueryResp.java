/*
 * Returns cookbook content entries, each typed with CookbookDishDTO, together with an inventory
 * mode string. Both are filled by separate setters and are independent of each other.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class CookbookContentQueryResp {
    private List<CookbookContentDTO<CookbookDishDTO>> contentList;
    private String inventoryMode;
    
    /**
     * The empty constructor leaves both fields null until the setters are called.
     */
    public CookbookContentQueryResp(){
        
    }

    public void setContentList(List<CookbookContentDTO<CookbookDishDTO>> contentList){
        this.contentList = contentList;
    }
    public void setInventoryMode(String inventoryMode){
        this.inventoryMode = inventoryMode;
    }

    public List<CookbookContentDTO<CookbookDishDTO>> getContentList(){
        return this.contentList;
    }
    public String getInventoryMode(){
        return this.inventoryMode;
    }
    @Override
    public String toString(){
        // Builds JSON-like text without quoting or escaping, so string values appear bare.
        return "{contentList:"+this.contentList+",inventoryMode:"+this.inventoryMode+"}";
    }
}
