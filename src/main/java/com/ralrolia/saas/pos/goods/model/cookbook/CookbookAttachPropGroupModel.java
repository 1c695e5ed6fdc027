/*
 * Describes one property group attached to a dish, with its choice limits and an ordered list of
 * CookbookAttachPropDetailModel options. It is a plain mutable bean whose setters assign and whose
 * getters return the stored values with no checks. Nothing enforces that minChoose is at most
 * maxChoose, or that the list size fits those limits.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;

public class CookbookAttachPropGroupModel {
    /**
     * 关联属性组id
     */
    private String relationPropGroupId;

    /**
     * 属性组id
     */
    private String groupId;

    /**
     * 属性组名称
     */
    private String groupName;

    /**
     * 顺序
     */
    private Integer sort;

    /**
     * 操作类型
     */
    private String optType;

    /**
     * 选择类型
     */
    private String chooseType;

    /**
     * 最多选择项数
     */
    private Integer maxChoose;

    /**
     * 最少选择项数
     */
    private Integer minChoose;

    /**
     * 属性类型
     */
    private String propType;

    /**
     * 关联菜品属性组详情
     */
    private List<CookbookAttachPropDetailModel> attachPropDetailModelList;

    /**
     * Stores the list reference without copying it, so adding to the caller's list afterwards also
     * changes this group's options. A null leaves the group with no list rather than an empty one.
     */
    public void setAttachPropDetailModelList(List<CookbookAttachPropDetailModel> attachPropDetailModelList) {
        this.attachPropDetailModelList = attachPropDetailModelList;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Boxed and unchecked, so null, a negative number or a value below minChoose is accepted as
     * given.
     */
    public void setMaxChoose(Integer maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMinChoose(Integer minChoose) {
        this.minChoose = minChoose;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public void setRelationPropGroupId(String relationPropGroupId) {
        this.relationPropGroupId = relationPropGroupId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<CookbookAttachPropDetailModel> getAttachPropDetailModelList() {
        return attachPropDetailModelList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRelationPropGroupId() {
        return relationPropGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Because sort is boxed, an unset value reads as null rather than 0 when groups are ordered.
     */
    public Integer getSort() {
        return sort;
    }

    public String getOptType() {
        return optType;
    }

    public String getChooseType() {
        return chooseType;
    }

    public Integer getMaxChoose() {
        return maxChoose;
    }

    public Integer getMinChoose() {
        return minChoose;
    }

    public String getPropType() {
        return propType;
    }
}
