/*
 * Holds one option inside an attached property group as a mutable bean. Each field has a plain
 * setter and getter with no validation or defaults, so every field stays null until it is set.
 * CookbookAttachPropGroupModel collects instances in its detail list, and relationPropId holds a
 * group id as a plain string; nothing here checks that it matches the owning group.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.Map;

public class CookbookAttachPropDetailModel {
    /**
     * 关联菜品属性明细id
     */
    private String detailId;

    /**
     * 名称
     */
    private String dicName;

    /**
     * 加价
     */
    private Long addPrice;

    /**
     * 顺序
     */
    private Integer sort;

    /**
     * 关联菜品属性组id
     */
    private String relationPropId;

    /**
     * 是否默认选中
     */
    private String defaultFlag;

    /**
     * 是否自定义定价
     */
    private String customPricingFlag;

    /**
     * 扩展信息
     */
    private Map<String, String> extMap;

    /**
     * The price is stored as given, and a null is kept, so readers must handle an unset price
     * rather than assume zero.
     */
    public void setAddPrice(Long addPrice) {
        this.addPrice = addPrice;
    }

    public void setCustomPricingFlag(String customPricingFlag) {
        this.customPricingFlag = customPricingFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    /**
     * Keeps the caller's map reference itself, so later changes to that map show through
     * getExtMap.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setRelationPropId(String relationPropId) {
        this.relationPropId = relationPropId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getDicName() {
        return dicName;
    }

    public Long getAddPrice() {
        return addPrice;
    }

    public Integer getSort() {
        return sort;
    }

    public String getRelationPropId() {
        return relationPropId;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getCustomPricingFlag() {
        return customPricingFlag;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

}
