/*
 * Returns a list of usual temporary dish DTOs, stored and returned by the same reference and null
 * until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.usualtempdish.UsualTempDishDTO;

import java.util.List;

public class UsualTempDishSearchResp {
    private List<UsualTempDishDTO> usualTempDishDTOList;

    public List<UsualTempDishDTO> getUsualTempDishDTOList() {
        return usualTempDishDTOList;
    }

    public void setUsualTempDishDTOList(List<UsualTempDishDTO> usualTempDishDTOList) {
        this.usualTempDishDTOList = usualTempDishDTOList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so each UsualTempDishDTO's toString decides
        // how the entries look.
        return "UsualTempDishSearchResp{" +
                "usualTempDishDTOList=" + usualTempDishDTOList +
                '}';
    }
}
