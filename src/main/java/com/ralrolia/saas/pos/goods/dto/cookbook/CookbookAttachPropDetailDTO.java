/*
 * Holds one attached property of a dish within a cookbook: its detail and group ids, a display
 * name, an added price as a Long and as a String, a sort order, a related property id, a default
 * flag and a custom code. Accessors are hand-written and store values as given. cookbookId and
 * customCode are the only fields not marked @OpenField.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

public class CookbookAttachPropDetailDTO {

	private String cookbookId;
	@OpenField
	private String dishId;
	@OpenField
	private String detailId;
	@OpenField
	private String groupId;
	@OpenField
	private String dicName;
	/**
	 * The extra charge as a Long; addPriceStr holds a text form, but the two are set separately
	 * and nothing here keeps them in step.
	 */
	@OpenField
	private Long addPrice;
	@OpenField
	private String addPriceStr;
	@OpenField
	private Integer sort;
	@OpenField
	private String relationPropId;
	/**
	 * Kept as a plain String; no allowed values are checked here.
	 */
	@OpenField
	private String defaultFlag;
	/**菜品自定义属性编码**/
	private String customCode;

	public void setAddPrice(Long addPrice) {
		this.addPrice = addPrice;
	}

	public void setAddPriceStr(String addPriceStr) {
		this.addPriceStr = addPriceStr;
	}

	public void setCookbookId(String cookbookId) {
		this.cookbookId = cookbookId;
	}

	public void setCustomCode(String customCode) {
		this.customCode = customCode;
	}

	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public void setDicName(String dicName) {
		this.dicName = dicName;
	}

	public void setDishId(String dishId) {
		this.dishId = dishId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setRelationPropId(String relationPropId) {
		this.relationPropId = relationPropId;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getCookbookId(){
		return cookbookId;
	}

	public String getDishId() {
		return dishId;
	}

	public String getDetailId() {
		return detailId;
	}

	public String getGroupId() {
		return groupId;
	}
	
	public String getDicName() {
		return dicName;
	}

	public Long getAddPrice() {
		return addPrice;
	}

	public String getAddPriceStr() {
		return addPriceStr;
	}

	public Integer getSort() {
		return sort;
	}

	public String getRelationPropId(){
		return relationPropId;
	}
	public String getDefaultFlag(){
		return defaultFlag;
	}
	
	public String getCustomCode() {
		return customCode;
	}
	
}
