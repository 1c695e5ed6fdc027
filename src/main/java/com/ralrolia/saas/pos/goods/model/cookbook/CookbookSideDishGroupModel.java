/*
 * Groups side dish options. A group carries its id, name, sort, choose and operation types,
 * minimum and maximum choice counts, a repeatable flag, two sharing fields, and the list of
 * CookbookSideDishDetailModel entries it offers. The group and each of its details have their own
 * minChoose and maxChoose, and this class does not reconcile them. Accessors only store and return
 * values, and the getter returns the stored detail list itself, so edits made through it change
 * this group.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookSideDishGroupModel {
	
	private String groupId;
	
	private String groupName;
	
	private Integer sort;
	
	private String chooseType;
	
	private String optType;
	
	/**
	 * Integer wrappers, so an unset limit is null; nothing here checks that minChoose stays at or
	 * below maxChoose.
	 */
	private Integer maxChoose;
	
	private Integer minChoose;
	
	/**
	 * Kept as a String, not a boolean, so its allowed values depend on whatever code fills it; the
	 * same holds for shareConfigFlag.
	 */
	private String repeatableFlag;
	
	private List<CookbookSideDishDetailModel> sideDishDetailModelList;

	private String relationSideGroupId;
	private String shareConfigFlag;

	public void setChooseType(String chooseType) {
		this.chooseType = chooseType;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setMaxChoose(Integer maxChoose) {
		this.maxChoose = maxChoose;
	}

	public void setMinChoose(Integer minChoose) {
		this.minChoose = minChoose;
	}

	public void setOptType(String optType) {
		this.optType = optType;
	}

	public void setRelationSideGroupId(String relationSideGroupId) {
		this.relationSideGroupId = relationSideGroupId;
	}

	public void setRepeatableFlag(String repeatableFlag) {
		this.repeatableFlag = repeatableFlag;
	}

	public void setShareConfigFlag(String shareConfigFlag) {
		this.shareConfigFlag = shareConfigFlag;
	}

	public void setSideDishDetailModelList(List<CookbookSideDishDetailModel> sideDishDetailModelList) {
		this.sideDishDetailModelList = sideDishDetailModelList;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public List<CookbookSideDishDetailModel> getSideDishDetailModelList() {
		return sideDishDetailModelList;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getRelationSideGroupId() {
		return relationSideGroupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public Integer getSort() {
		return sort;
	}

	public String getChooseType() {
		return chooseType;
	}

	public String getOptType() {
		return optType;
	}

	public Integer getMinChoose() {
		return minChoose;
	}

	public Integer getMaxChoose() {
		return maxChoose;
	}

	public String getRepeatableFlag() {
		return repeatableFlag;
	}

	public String getShareConfigFlag() {
		return shareConfigFlag;
	}
}
