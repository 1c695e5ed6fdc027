/*
 * Holds one entry with an id, a name, a detail code, a parent group id, a group type, a cost price
 * kept as a String and a sort order, all set and read through hand-written setters and getters.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

public class DictDTO extends AbstractBaseDTO {

	/**
	 * dictId :菜品工艺id;
	 * */
	private String dictId;
	/**
	 * dictName :;菜品工艺名称
	 * */
	private String dictName;
	/**
	 * dictDetailCode :菜品工艺code
	 * */
	private String dictDetailCode;
	/**
	 * groupId :父节点
	 * */
	private String groupId;
	/**
	 *groupType :分组字段
	 * */
	private String groupType;
	/**
	 * costPrice : 金额
	 * */
	private String costPrice;
	/**
	 * sort 排序字段
	 * */
	private Integer sort;

	/**
	 * The price is stored and returned as text, so callers must parse and format it themselves;
	 * this setter neither converts nor checks it.
	 */
	public void setCostPrice(String costPrice) {
		this.costPrice = costPrice;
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

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	/**
	 * Sort is a boxed Integer, so an unset value stays null, and any ordering by it must allow for
	 * null.
	 */
	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getDictId(){
		return dictId;
	}
	public String getDictName(){
		return dictName;
	}
	public String getDictDetailCode(){
		return dictDetailCode;
	}
	public String getGroupId(){
		return groupId;
	}
	public String getGroupType(){
		return groupType;
	}
	public String getCostPrice(){
		return costPrice;
	}
	public Integer getSort(){
		return sort;
	}
}
