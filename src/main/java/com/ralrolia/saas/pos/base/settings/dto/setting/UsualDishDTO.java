/*
 * Pairs a frequently used dish id with a sort value; sort is a boxed Integer and may be null when
 * unset.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.ToString;

/**
 * 常用菜对象
 */
@ToString(callSuper = true)
public class UsualDishDTO {
	/**
	 * 菜id
	 */
	@Getter
	private String dishId;
	/**
	 * 排序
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
