/*
 * Describes one option inside a side dish group: its ids, an added price, sort order, minimum and
 * maximum choice counts, a default flag, an extension map, and a nested CookbookDishModel with the
 * full dish data. Its accessors store and return values as given. Nothing ties minChoose to
 * maxChoose or checks sideDishId against the nested dish.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.Map;

public class CookbookSideDishDetailModel {
	
	private String detailId;
	
	private String sideDishId;
	
	/**
	 * A Long wrapper, so an unset addPrice is null, and unboxing it without a check throws.
	 */
	private Long addPrice;
	
	private Integer sort;
	
	private Integer maxChoose;
	
	private Integer minChoose;

	private CookbookDishModel sideDishDetail;

	private Map<String, String> extMap;

	private String defaultFlag;

	public void setAddPrice(Long addPrice) {
		this.addPrice = addPrice;
	}

	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public void setExtMap(Map<String, String> extMap) {
		this.extMap = extMap;
	}

	public void setMaxChoose(Integer maxChoose) {
		this.maxChoose = maxChoose;
	}

	public void setMinChoose(Integer minChoose) {
		this.minChoose = minChoose;
	}

	public void setSideDishDetail(CookbookDishModel sideDishDetail) {
		this.sideDishDetail = sideDishDetail;
	}

	public void setSideDishId(String sideDishId) {
		this.sideDishId = sideDishId;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getDetailId() {
		return detailId;
	}

	public String getSideDishId() {
		return sideDishId;
	}

	public Long getAddPrice() {
		return addPrice;
	}

	public Integer getSort() {
		return sort;
	}

	public Integer getMaxChoose() {
		return maxChoose;
	}

	public Integer getMinChoose() {
		return minChoose;
	}

	public CookbookDishModel getSideDishDetail() {
		return sideDishDetail;
	}

	public Map<String, String> getExtMap() {
		return extMap;
	}

	public String getDefaultFlag() {
		return defaultFlag;
	}
}
