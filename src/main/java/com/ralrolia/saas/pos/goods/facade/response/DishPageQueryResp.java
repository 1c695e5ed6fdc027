/*
 * Returns one page of cookbook dishes with a version number and a completion flag. dishList and
 * completed carry @OpenField, while maxVersion does not.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class DishPageQueryResp {
    /**
     * Starts at 0, so a response whose version was never set reports 0 rather than null.
     * setMaxVersion can still store null.
     */
    private Long maxVersion = 0L;
    @OpenField
    private List<CookbookDishDTO> dishList;
    /**
     * A primitive boolean, so it reads false until setCompleted is called.
     */
    @OpenField
    private boolean completed;
    
    public DishPageQueryResp(){
        
    }

    public Long getMaxVersion(){
        return this.maxVersion;
    }
    public void setMaxVersion(Long maxVersion){
        this.maxVersion = maxVersion;
    }
    public boolean isCompleted(){
        return this.completed;
    }

    public void setCompleted(boolean completed){
        this.completed = completed;
    }

    public List<CookbookDishDTO> getDishList(){
        return this.dishList;
    }
    public void setDishList(List<CookbookDishDTO> dishList){
        this.dishList = dishList;
    }
    @Override
    public String toString(){
        return "DishPageQueryResp{"+"maxVersion="+this.maxVersion+", dishList="+this.dishList+", completed="+this.completed+"}";
    }
}
