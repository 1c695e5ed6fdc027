/*
 * Wraps a list of dish stock DTOs as a response; with no toString override, logging it shows only
 * the class name and hash code.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.List;

public class DishStockQueryResp {

    private List<DishStockDTO> dishStockDTOList;

    public List<DishStockDTO> getDishStockDTOList() {
        return dishStockDTOList;
    }

    public void setDishStockDTOList(List<DishStockDTO> dishStockDTOList) {
        this.dishStockDTOList = dishStockDTOList;
    }


}
