/*
 * Holds two name lists, sold-out names and dish names, both created empty in the constructor.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;

import java.util.ArrayList;
import java.util.List;

public class CheckDishVO extends ToString {

    /**
     * 售罄商品名称列表
     */
    private List<String> soldOutNameList;

    private List<String> dishNameList;

    /**
     * Creating both lists here means the getters of a new instance never return null; only a
     * setter given null can undo that.
     */
    public CheckDishVO() {
        this.soldOutNameList = new ArrayList<>();
        this.dishNameList = new ArrayList<>();
    }

    public List<String> getSoldOutNameList() {
        return soldOutNameList;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up here.
     */
    public void setSoldOutNameList(List<String> soldOutNameList) {
        this.soldOutNameList = soldOutNameList;
    }

    public List<String> getDishNameList() {
        return dishNameList;
    }

    public void setDishNameList(List<String> dishNameList) {
        this.dishNameList = dishNameList;
    }
}
