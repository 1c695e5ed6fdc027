/*
 * Pairs a dish id with its sort position; Lombok supplies the getters and toString, and both
 * setters store values unchecked, so sort may be null.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class SimpleUsualDishDTO {

    /**
     * 商品Id
     */
    @Getter
    private String dishId;

    /**
     * 排序序号
     */
    @Getter
    private Integer sort;

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
