/*
 * Wraps a string-keyed map of dictionary DTOs as a response.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.dto.associate.DictDTO;

import java.util.HashMap;
import java.util.Map;

public class CookingMethodQueryResp {

    /**
     * Starts as an empty HashMap so a fresh response returns a usable map; setCookingMethodDTOMap
     * replaces it outright and may store null.
     */
    private Map<String, DictDTO> cookingMethodDTOMap = new HashMap<>();

    public void setCookingMethodDTOMap(Map<String, DictDTO> cookingMethodDTOMap) {
        this.cookingMethodDTOMap = cookingMethodDTOMap;
    }

    @Override
    public String toString() {
        return "CookingMethodQueryResp(cookingMethodDTOMap=" + getCookingMethodDTOMap() + ")";
    }

    public Map<String, DictDTO> getCookingMethodDTOMap() {
        return cookingMethodDTOMap;
    }
}
