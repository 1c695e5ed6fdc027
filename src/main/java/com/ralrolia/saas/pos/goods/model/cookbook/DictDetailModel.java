/*
 * Describes one dictionary entry on top of CookbookBaseModel: id, name, detail code, cost price,
 * sort, custom code and an extension map. Its groupId and groupType mirror fields of
 * DictGroupModel, which holds these entries in a list. Each field has a plain setter and getter
 * with no checks, defaults or copies.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.Map;

/**
 * 字典信息模型
 */
public class DictDetailModel extends CookbookBaseModel {
	
	private String dictId;
	private String dictName;
	private String dictDetailCode;
	/**
	 * A String here, unlike the Long cost price in CookbookDishSkuModel, so it must be parsed
	 * before any arithmetic.
	 */
	private String costPrice;
	private String groupId;
	private String groupType;
	private Integer sort;
	private String customCode;
	private Map<String,String> extMap;

	public void setCostPrice(String costPrice) {
		this.costPrice = costPrice;
	}

	public void setCustomCode(String customCode) {
		this.customCode = customCode;
	}

	public void setDictDetailCode(String dictDetailCode) {
		this.dictDetailCode = dictDetailCode;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public void setExtMap(Map<String, String> extMap) {
		this.extMap = extMap;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getDictId() {
		return dictId;
	}

	public String getDictName() {
		return dictName;
	}

	public String getDictDetailCode() {
		return dictDetailCode;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupType() {
		return groupType;
	}

	public String getCostPrice() {
		return costPrice;
	}

	public Integer getSort() {
		return sort;
	}

	public String getCustomCode() {
		return customCode;
	}

	public Map<String, String> getExtMap() {
		return extMap;
	}
}
