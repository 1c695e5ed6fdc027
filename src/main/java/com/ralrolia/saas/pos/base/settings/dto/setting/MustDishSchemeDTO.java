/*
 * Groups must-order dishes into a named scheme and records where the scheme applies, through
 * refAllArea or through the area ids in mustOrderAreaIds. The flag is a String, not a Boolean, and
 * the class never reconciles it with the id list, so callers decide which wins when both are set.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

/**
 * <h >必点菜方案</h >
 *
 */
public class MustDishSchemeDTO{

    /**
     * 必点方案名称
     */
    private String schemeName;

    // 方案中的必点菜品列表，多个必点菜品组合
    private List<MustDishDTO> mustDishList;

    // 是否全部区域可加必点
    private String refAllArea;         //是否全部开启

    // 必点菜品生效区域id
    private List<String> mustOrderAreaIds;

    public void setMustDishList(List<MustDishDTO> mustDishList) {
        this.mustDishList = mustDishList;
    }

    public void setMustOrderAreaIds(List<String> mustOrderAreaIds) {
        this.mustOrderAreaIds = mustOrderAreaIds;
    }

    public void setRefAllArea(String refAllArea) {
        this.refAllArea = refAllArea;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * This overrides Object.toString even without the annotation. Nested MustDishDTO entries print
     * through their own toString.
     */
    public String toString() {
        return "MustDishSchemeDTO(super=" + super.toString() + ", schemeName=" + this.getSchemeName() + ", mustDishList=" + this.getMustDishList() + ", refAllArea=" + this.getRefAllArea() + ", mustOrderAreaIds=" + this.getMustOrderAreaIds() + ")";
    }

    public String getSchemeName() {
        return this.schemeName;
    }

    public List<MustDishDTO> getMustDishList() {
        return this.mustDishList;
    }

    public String getRefAllArea() {
        return this.refAllArea;
    }

    public List<String> getMustOrderAreaIds() {
        return this.mustOrderAreaIds;
    }
}
