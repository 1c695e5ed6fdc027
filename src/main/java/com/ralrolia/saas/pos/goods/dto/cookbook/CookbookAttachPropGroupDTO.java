/*
 * Adds a dishId to the group fields inherited from CookbookGroupBaseDTO, through a plain setter
 * and getter.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

/**
 * 菜品附属属性分组
 *
 *
 */
public class CookbookAttachPropGroupDTO extends CookbookGroupBaseDTO {

    private String dishId;
	
	public void setDishId(String dishId) {
		this.dishId = dishId;
	}
	public String getDishId() {
		return dishId;
	}
}
