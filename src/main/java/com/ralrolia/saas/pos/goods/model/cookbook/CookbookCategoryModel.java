package com.ralrolia.saas.pos.goods.model.cookbook;

import java.util.List;
import java.util.Map;

/**
 * A category also carries the tenant, brand, org, version and timestamp fields of
 * CookbookBaseModel, which are set through the base setters.
 */
public class CookbookCategoryModel extends CookbookBaseModel {
    /**
     * 菜品分类id
     */
    private String categoryId;
    /**
     * cookbookId and cookbookType are plain strings that are stored and returned unchanged.
     * Nothing here ties them to an actual cookbook.
     */
    private String cookbookId;
    private String cookbookType;

    /**
     * 分类编码
     */
    private String categoryCode;

    /**
     * 分类名称
     */
    private String categoryName;

    /**
     * 分类描述
     */
    private String categoryDesc;

    /**
     * 分类类型
     */
    private String categoryType;

    /**
     * 是否叶子节点
     */
    @Deprecated
    private String leafFlag;

    /**
     * 父分类id
     */
    private String parentId;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 关联分类id
     */
    private String dishCategoryId;

    /**
     * 自定义编码
     */
    private String customCode;

    /**
     * 扩展信息
     */
    private Map<String, String> extMap;

    /**
     * 菜品id列表
     */
    private List<String> dishIdList;

    /**
     * @param categoryCode the categoryCode to set
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * @param categoryDesc the categoryDesc to set
     */
    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    /**
     * @param categoryId the categoryId to set
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @param categoryName the categoryName to set
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * @param categoryType the categoryType to set
     */
    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * @param cookbookId the cookbookId to set
     */
    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    /**
     * @param cookbookType the cookbookType to set
     */
    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    /**
     * @param customCode the customCode to set
     */
    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    /**
     * @param dishCategoryId the dishCategoryId to set
     */
    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }

    /**
     * @param dishIdList the dishIdList to set
     */
    public void setDishIdList(List<String> dishIdList) {
        // Only dish ids are kept, and the list is stored by reference. Nothing keeps it consistent
        // with the dishList of CookbookCompleteCategoryModel.
        this.dishIdList = dishIdList;
    }

    /**
     * @param extMap the extMap to set
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    /**
     * @param leafFlag the leafFlag to set
     */
    @Deprecated
    public void setLeafFlag(String leafFlag) {
        this.leafFlag = leafFlag;
    }

    /**
     * @param parentId the parentId to set
     */
    public void setParentId(String parentId) {
        // Nothing here checks that the parent exists or that it differs from this category itself.
        this.parentId = parentId;
    }

    /**
     * @param sort the sort to set
     */
    public void setSort(Integer sort) {
        // sort is a boxed Integer, so ordering categories by it must handle null.
        this.sort = sort;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCategoryType() {
        return categoryType;
    }

    /**
     * leafFlag can still be read and written despite the deprecation. It is a String, not a
     * boolean, and nothing here derives it from parentId.
     */
    @Deprecated
    public String getLeafFlag() {
        return leafFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public List<String> getDishIdList() {
        return dishIdList;
    }

    public String getCustomCode() {
        return customCode;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
