/*
 * Returns a list of cooking-method stock groups. The list is stored and returned as the same
 * reference and is null until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.stock.CookingMethodStockGroupDTO;

import java.util.List;

public class CookingMethodStockListResp {
    private List<CookingMethodStockGroupDTO> cookingMethodStockGroupList;

    @Override
    public String toString() {
        // The list is read through its getter rather than the field, so an overriding getter would
        // change this text.
        return "CookingMethodStockListResp(cookingMethodStockGroupList=" + this.getCookingMethodStockGroupList() + ")";
    }

    public List<CookingMethodStockGroupDTO> getCookingMethodStockGroupList() {
        return cookingMethodStockGroupList;
    }

    public void setCookingMethodStockGroupList(List<CookingMethodStockGroupDTO> cookingMethodStockGroupList) {
        this.cookingMethodStockGroupList = cookingMethodStockGroupList;
    }
}
