/*
 * Holds cart items that failed a modification in three lists, one for weighed dishes, one for
 * notMinSaleDishList and one for notIncreSaleDishList, each returned by its getter as the live
 * list so callers add entries in place.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.util.ArrayList;
import java.util.List;

public class FailModifyInfoDTO {
    /**
     * Each list starts empty rather than null, so callers can add to a getter's result at once; a
     * setter given null undoes that.
     */
    private List<CartItemDTO> weighDishList = new ArrayList<>();
    private List<CartItemDTO> notMinSaleDishList = new ArrayList<>();
    private List<CartItemDTO> notIncreSaleDishList = new ArrayList<>();

    public List<CartItemDTO> getWeighDishList() {
        return weighDishList;
    }

    public void setWeighDishList(List<CartItemDTO> weighDishList) {
        this.weighDishList = weighDishList;
    }

    public List<CartItemDTO> getNotMinSaleDishList() {
        return notMinSaleDishList;
    }

    public void setNotMinSaleDishList(List<CartItemDTO> notMinSaleDishList) {
        this.notMinSaleDishList = notMinSaleDishList;
    }

    public List<CartItemDTO> getNotIncreSaleDishList() {
        return notIncreSaleDishList;
    }

    public void setNotIncreSaleDishList(List<CartItemDTO> notIncreSaleDishList) {
        this.notIncreSaleDishList = notIncreSaleDishList;
    }
}
