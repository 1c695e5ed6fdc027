/*
 * Response that wraps a list of simple usual dish DTOs, which stays null until setDishList is
 * called.
 */
package com.ralrolia.saas.pos.goods.resp;

import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleUsualDishDTO;

import java.util.List;

public class UsualDishQueryResp {

    private List<SimpleUsualDishDTO> dishList;


    public void setDishList(List<SimpleUsualDishDTO> dishList) {
        this.dishList = dishList;
    }

    /**
     * The super call reaches Object's toString, so the output begins with the class name and the
     * object's hash code.
     */
    @Override
    public String toString() {
        return "UsualDishQueryResp(super=" + super.toString() + ", dishList=" + this.getDishList() + ")";
    }

    public List<SimpleUsualDishDTO> getDishList() {
        return dishList;
    }
}
