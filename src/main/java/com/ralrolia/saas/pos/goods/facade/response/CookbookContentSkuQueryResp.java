/*
 * Same shape as CookbookContentQueryResp, but each content entry is typed with
 * CookbookDishCompleteSkuDTO and no inventory mode is carried.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

import java.util.List;

public class CookbookContentSkuQueryResp {
    private List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> contentList;
    
    /**
     * The no-argument constructor leaves contentList null until setContentList is called.
     */
    public CookbookContentSkuQueryResp(){
        
    }

    public void setContentList(List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> contentList){
        this.contentList = contentList;
    }

    public List<CookbookContentDTO<CookbookDishCompleteSkuDTO>> getContentList(){
        return this.contentList;
    }
    @Override
    public String toString(){
        return "{contentList:"+this.contentList+"}";
    }
}
