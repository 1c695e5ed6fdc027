/*
 * Wraps a list of DishStockDTO for a response. The setter keeps the caller's list as it is.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;

import java.util.List;

public class DishStockListResp {
    private List<DishStockDTO> dishStockDTOList;

    @Override
    public String toString() {
        // super here is Object, so its toString adds the class name and hash code before the list.
        return "DishStockListResp(super=" + super.toString() + ", dishStockDTOList=" + this.getDishStockDTOList() + ")";
    }

    public List<DishStockDTO> getDishStockDTOList() {
        return dishStockDTOList;
    }

    public void setDishStockDTOList(List<DishStockDTO> dishStockDTOList) {
        this.dishStockDTOList = dishStockDTOList;
    }
}
