/*
 * Describes one group inside a combo, with its type, flags and selection limits, plus two lists of
 * CookbookComboDetailModel: the regular choices and the backups. It is a plain mutable bean. The
 * flag fields are Strings whose values are not checked here, and no setter validates the limits
 * against the list contents.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookComboGroupModel {
    /**
     * 关联组合组id
     */
    private String relationComboGroupId;

    /**
     * 组合组id
     */
    private String groupId;

    /**
     * 名称
     */
    private String groupName;

    /**
     * 组合组类型
     */
    private String groupType;

    /**
     * 是否可重复选
     */
    private String repeatable;

    /**
     * 顺序
     */
    private Integer sort;

    /**
     * 最多可选份数
     */
    private Integer maxChoose;

    /**
     * 最少可选份数
     */
    private Integer minChoose;

    /**
     * 是否汤底组
     */
    private String soupBaseFlag;

    /**
     * 是否自由组合组
     */
    private String freeCombinationFlag;

    /**
     * 关联组合组详情
     */
    private List<CookbookComboDetailModel> comboDetailModelList;

    /**
     * 备用子菜品
     */
    private List<CookbookComboDetailModel> backupChildDishModelList;

    /**
     * Group-level backups are kept apart from the backup lists that each detail can hold. Nothing
     * here merges or deduplicates them, so the same detail can appear in both.
     */
    public void setBackupChildDishModelList(List<CookbookComboDetailModel> backupChildDishModelList) {
        this.backupChildDishModelList = backupChildDishModelList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list change this
     * group's choices. A null is kept as null.
     */
    public void setComboDetailModelList(List<CookbookComboDetailModel> comboDetailModelList) {
        this.comboDetailModelList = comboDetailModelList;
    }

    public void setFreeCombinationFlag(String freeCombinationFlag) {
        this.freeCombinationFlag = freeCombinationFlag;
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

    /**
     * No check ties maxChoose to minChoose or to the number of details; for example, minChoose 3
     * with maxChoose 1 is accepted.
     */
    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setRelationComboGroupId(String relationComboGroupId) {
        this.relationComboGroupId = relationComboGroupId;
    }

    /**
     * repeatable, soupBaseFlag and freeCombinationFlag are Strings, so they can hold null or any
     * text, unlike the boolean switches in BizConfigSwitchModel, which default to false.
     */
    public void setRepeatable(String repeatable) {
        this.repeatable = repeatable;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSoupBaseFlag(String soupBaseFlag) {
        this.soupBaseFlag = soupBaseFlag;
    }

    public List<CookbookComboDetailModel> getComboDetailModelList() {
        return comboDetailModelList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRelationComboGroupId() {
        return relationComboGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getRepeatable() {
        return repeatable;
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

    public String getSoupBaseFlag() {
        return soupBaseFlag;
    }

    public String getFreeCombinationFlag() {
        return freeCombinationFlag;
    }

    public List<CookbookComboDetailModel> getBackupChildDishModelList() {
        return backupChildDishModelList;
    }
}
