/*
 * Wraps a string-keyed map of cookbook dish DTOs as a response; the map is null until
 * setDishDTOMap stores the given reference, and toString prints it through the getter.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;

import java.util.Map;

public class DishQueryResp {

    private Map<String, CookbookDishDTO> dishDTOMap;

    public void setDishDTOMap(Map<String, CookbookDishDTO> dishDTOMap) {
        this.dishDTOMap = dishDTOMap;
    }

    @Override
    public String toString() {
        return "DishQueryResp(dishDTOMap=" + getDishDTOMap() + ")";
    }

    public Map<String, CookbookDishDTO> getDishDTOMap() {
        return dishDTOMap;
    }
}
