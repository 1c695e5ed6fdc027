/*
 * Holds one cookbook category: its ids, code, name, description, type, a leaf flag, a parent id, a
 * sort order, a dish category id and a custom code. Values are stored through plain setters and
 * read back unchanged. toString prints only four of these fields, so log output is short but
 * leaves out the rest.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookCategoryDTO {
	@OpenField
	private String categoryId;
	@OpenField
	private String cookbookId;
	@OpenField
	private String categoryCode;
	@OpenField
	private String categoryName;
	@OpenField
	private String categoryDesc;
	@OpenField
	private String categoryType;
	@OpenField
	private String leafFlag;
	@OpenField
	private String parentId;
	/**
	 * Boxed, so a category without a sort value holds null.
	 */
	@OpenField
	private Integer sort;
	
	private String customCode;
	
	@OpenField
	private String dishCategoryId;

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryDesc(String categoryDesc) {
		this.categoryDesc = categoryDesc;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCategoryType(String categoryType) {
		this.categoryType = categoryType;
	}

	public void setCookbookId(String cookbookId) {
		this.cookbookId = cookbookId;
	}

	public void setCustomCode(String customCode) {
		this.customCode = customCode;
	}

	public void setDishCategoryId(String dishCategoryId) {
		this.dishCategoryId = dishCategoryId;
	}

	public void setLeafFlag(String leafFlag) {
		this.leafFlag = leafFlag;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getCategoryId(){
		return categoryId;
	}
	public String getCookbookId(){
		return cookbookId;
	}
	public String getCategoryCode(){
		return categoryCode;
	}
	public String getCategoryName(){
		return categoryName;
	}
	public String getCategoryDesc(){
		return categoryDesc;
	}
	public String getCategoryType(){
		return categoryType;
	}
	public String getLeafFlag(){
		return leafFlag;
	}
	public String getParentId(){
		return parentId;
	}
	public Integer getSort(){
		return sort;
	}
	public String getCustomCode() {
		return customCode;
	}
	
	public String getDishCategoryId() {
		return dishCategoryId;
	}
	/**
	 * Builds a brace-wrapped list of key:value pairs for categoryId, categoryName, categoryType
	 * and parentId only. Values are not quoted, and a null field prints as the word null. For
	 * example, id c1, name Soup, with type and parent unset, gives
	 * {categoryId:c1,categoryName:Soup,categoryType:null,parentId:null}.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("categoryId").append(":").append(categoryId).append(",");
		builder.append("categoryName").append(":").append(categoryName).append(",");
		builder.append("categoryType").append(":").append(categoryType).append(",");
		// The last pair closes the brace instead of adding a comma, so the output has no trailing
		// separator.
		builder.append("parentId").append(":").append(parentId).append("}");
		return builder.toString();
	}
}
