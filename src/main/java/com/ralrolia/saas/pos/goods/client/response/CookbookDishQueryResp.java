/*
 * Wraps a list of cookbook dish DTOs as a response; the field stays null until setDishList is
 * called.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class CookbookDishQueryResp {

    private List<CookbookDishDTO> dishList;


    public List<CookbookDishDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<CookbookDishDTO> dishList) {
        this.dishList = dishList;
    }
}
