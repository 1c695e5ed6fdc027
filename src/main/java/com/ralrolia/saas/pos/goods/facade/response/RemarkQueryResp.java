/*
 * Returns dish remarks in one @OpenField list, which is stored and returned by reference and is
 * null until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.associate.DishRemarkDTO;

import java.util.List;

public class RemarkQueryResp {

    @OpenField
    private List<DishRemarkDTO> remarkList;

    @Override
    public String toString() {
        // The list is read via getRemarkList, so an unset list prints as remarkList=null.
        return "RemarkQueryResp(remarkList=" + this.getRemarkList() + ")";
    }

    public List<DishRemarkDTO> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<DishRemarkDTO> remarkList) {
        this.remarkList = remarkList;
    }
}
