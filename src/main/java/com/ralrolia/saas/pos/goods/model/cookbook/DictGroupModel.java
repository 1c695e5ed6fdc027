/*
 * Describes a dictionary group on top of CookbookBaseModel: id, name, code, sort, type, an
 * extension map and the list of DictDetailModel entries in the group. Accessors store and return
 * values as given. Nothing checks that each detail's groupId or groupType matches the group's own.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;
import java.util.Map;

public class DictGroupModel extends CookbookBaseModel {
	
	private String groupId;
	private String groupName;
	private String dictGroupCode;
	private Integer sort;
	private String groupType;
	private Map<String,String> extMap;
	/**
	 * Its getter returns the stored list itself, so changes made through it alter this group.
	 */
	private List<DictDetailModel> detailModelList;

	public void setDetailModelList(List<DictDetailModel> detailModelList) {
		this.detailModelList = detailModelList;
	}

	public void setDictGroupCode(String dictGroupCode) {
		this.dictGroupCode = dictGroupCode;
	}

	public void setExtMap(Map<String, String> extMap) {
		this.extMap = extMap;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getDictGroupCode() {
		return dictGroupCode;
	}

	public Integer getSort() {
		return sort;
	}

	public String getGroupType() {
		return groupType;
	}

	public List<DictDetailModel> getDetailModelList() {
		return detailModelList;
	}

	public Map<String, String> getExtMap() {
		return extMap;
	}
}
