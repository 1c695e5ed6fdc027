/*
 * Describes an item category with an ID, a separate dish category ID, a name and a sort value. It
 * can point to a parent category of the same type, so categories form an upward chain. Walking up
 * the parents ends at the first category whose parent is null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

public class PosOrderItemCategoryDTO {
	
	private String itemCategoryId;
	
	private String itemDishCategoryId; // 菜品分类ID

	private String itemCategoryName;

	private Integer itemCategorySort;

	private PosOrderItemCategoryDTO parentCategoryInfo;
	
	
	public String getItemCategoryId() {
		return itemCategoryId;
	}

	public void setItemCategoryId(String itemCategoryId) {
		this.itemCategoryId = itemCategoryId;
	}
	
	public String getItemDishCategoryId() {
		return itemDishCategoryId;
	}

	public void setItemDishCategoryId(String itemDishCategoryId) {
		this.itemDishCategoryId = itemDishCategoryId;
	}

	public String getItemCategoryName() {
		return itemCategoryName;
	}

	public void setItemCategoryName(String itemCategoryName) {
		this.itemCategoryName = itemCategoryName;
	}

	public Integer getItemCategorySort() {
		return itemCategorySort;
	}

	public void setItemCategorySort(Integer itemCategorySort) {
		this.itemCategorySort = itemCategorySort;
	}

	public PosOrderItemCategoryDTO getParentCategoryInfo() {
		return parentCategoryInfo;
	}

	/**
	 * Stores the given object itself, so later edits to that parent are seen through this link.
	 */
	public void setParentCategoryInfo(PosOrderItemCategoryDTO parentCategoryInfo) {
		this.parentCategoryInfo = parentCategoryInfo;
	}

}
