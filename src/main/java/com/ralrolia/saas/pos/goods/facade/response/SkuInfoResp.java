/*
 * Pairs one DishStockDTO with a list of strings named relationComboList. Both are null until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.List;

public class SkuInfoResp {
    private DishStockDTO dishStockDTO;
    private List<String> relationComboList;

    public DishStockDTO getDishStockDTO(){
        return this.dishStockDTO;
    }

    public void setDishStockDTO(DishStockDTO dishStockDTO){
        this.dishStockDTO = dishStockDTO;
    }
    public List<String> getRelationComboList(){
        return this.relationComboList;
    }

    public void setRelationComboList(List<String> relationComboList){
        this.relationComboList = relationComboList;
    }

    @Override
    public String toString(){
        // Unquoted JSON-like text. dishStockDTO appears through its own toString, and any unset
        // field prints as null.
        return "{dishStockDTO:"+this.dishStockDTO+",relationComboList:"+this.relationComboList+"}";
    }
}
