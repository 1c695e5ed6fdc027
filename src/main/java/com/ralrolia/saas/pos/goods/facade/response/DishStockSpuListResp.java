/*
 * Returns stock SPU entries in one @OpenField, package-private list. The class defines no
 * toString, so it prints with Object's default.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;

import java.util.List;

public class DishStockSpuListResp {
    @OpenField
    List<DishStockSpuDTO> dishStockSpuList;

    public void setDishStockSpuList(List<DishStockSpuDTO> dishStockSpuList){
        this.dishStockSpuList = dishStockSpuList;
    }

    public List<DishStockSpuDTO> getDishStockSpuList(){
        return this.dishStockSpuList;
    }
}
