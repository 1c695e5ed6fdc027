/*
 * Carries a list of cookbook dish DTOs together with an inventory mode string and a keyword as a
 * response; each setter stores its argument as given.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.List;

public class DishSearchResp {


    private List<CookbookDishDTO> dishList;

    private String inventoryMode;

    private String keyword;

    public void setDishList(List<CookbookDishDTO> dishList) {
        this.dishList = dishList;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<CookbookDishDTO> getDishList() {
        return this.dishList;
    }


    public String getInventoryMode() {
        return inventoryMode;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Prints a JSON-like text of the dish list and inventory mode only; the keyword is not
     * included.
     */
    @Override
    public String toString() {
        return "{" +
                "dishList:" + dishList +
                ",inventoryMode:" + inventoryMode +

                '}';
    }
}
