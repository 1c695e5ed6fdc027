/*
 * Describes one cookbook as a mutable bean built on CookbookBaseModel. It adds an id, name, code,
 * type, parent id, sort order, extension map, sale channel and shop id lists, and two counts.
 * Every field is set and read through plain accessors with no checks or defaults, so each may be
 * null. The getters hand back the stored list and map objects themselves rather than copies.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;
import java.util.Map;

public class CookbookModel extends CookbookBaseModel {
	
	private String cookbookId;
	private String cookbookName;
	private String cookbookCode;
	private String cookbookType;
	/**
	 * Kept as a plain string; this class does no lookup on it.
	 */
	private String parentId;
	private Integer sort;
	private Map<String,String> extMap;
	/**
	 * Both lists are stored exactly as given, so an empty list and null stay distinct.
	 */
	private List<String> saleChannelList;
	private List<String> applyShopIdList;

	/**
	 * Integer wrappers, so an unset count reads as null, not zero.
	 */
	private Integer dishNum;

	private Integer mealVoucherCookbookNum;

	public void setApplyShopIdList(List<String> applyShopIdList) {
		this.applyShopIdList = applyShopIdList;
	}

	public void setCookbookCode(String cookbookCode) {
		this.cookbookCode = cookbookCode;
	}

	public void setCookbookId(String cookbookId) {
		this.cookbookId = cookbookId;
	}

	public void setCookbookName(String cookbookName) {
		this.cookbookName = cookbookName;
	}

	public void setCookbookType(String cookbookType) {
		this.cookbookType = cookbookType;
	}

	public void setDishNum(Integer dishNum) {
		this.dishNum = dishNum;
	}

	public void setExtMap(Map<String, String> extMap) {
		this.extMap = extMap;
	}

	public void setMealVoucherCookbookNum(Integer mealVoucherCookbookNum) {
		this.mealVoucherCookbookNum = mealVoucherCookbookNum;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setSaleChannelList(List<String> saleChannelList) {
		this.saleChannelList = saleChannelList;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getCookbookId() {
		return cookbookId;
	}

	public String getCookbookName() {
		return cookbookName;
	}

	public String getCookbookCode() {
		return cookbookCode;
	}

	public String getCookbookType() {
		return cookbookType;
	}

	public String getParentId() {
		return parentId;
	}

	public Integer getSort() {
		return sort;
	}

	public Map<String, String> getExtMap() {
		return extMap;
	}

	public List<String> getSaleChannelList() {
		return saleChannelList;
	}

	public List<String> getApplyShopIdList() {
		return applyShopIdList;
	}

	public Integer getDishNum() {
		return dishNum;
	}

	public Integer getMealVoucherCookbookNum() {
		return mealVoucherCookbookNum;
	}
}
