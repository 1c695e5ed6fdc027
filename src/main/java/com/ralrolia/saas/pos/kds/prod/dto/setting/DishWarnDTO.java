/*
 * Holds the per-dish settings for one spu: making priority, order-arrival priority, a waiting
 * warning limit and an over-time making warning. Each category in DishWarnCategoryDTO lists these,
 * and nothing here ties the numbers to a unit or a range.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

@ToString(callSuper = true)
public class DishWarnDTO {
    /**
     * 菜品编号
     */
    private String  spuId;
    /**
     * 菜品名称
     */
    private String  spuName;
    /**
     * 是否选择（都显示，但是需要明显区分配置了预警的菜品）
     */
    private String  isSelected;
    /**
     * 制作优先级配置
     */
    private Integer makePriority;
    /**
     * 来单顺序配置
     */
    private Integer workPriority;
    /**
     * 等待预警配置
     */
    private Integer warnLimit;
    /**
     * 超出制作预警
     */
    private Integer outTimeLimit;

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * The selection is stored as text rather than a Boolean, so readers compare string values and
     * must handle null.
     */
    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The four number settings are boxed Integers, so any of them may be null, and unboxing a null
     * into int throws NullPointerException.
     */
    public void setMakePriority(Integer makePriority) {
        this.makePriority = makePriority;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    public void setWarnLimit(Integer warnLimit) {
        this.warnLimit = warnLimit;
    }

    public void setOutTimeLimit(Integer outTimeLimit) {
        this.outTimeLimit = outTimeLimit;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public Integer getMakePriority() {
        return makePriority;
    }

    public Integer getWorkPriority() {
        return workPriority;
    }

    public Integer getWarnLimit() {
        return warnLimit;
    }

    public Integer getOutTimeLimit() {
        return outTimeLimit;
    }
}
