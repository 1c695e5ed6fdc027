/*
 * Forms a tree of cookbook content in which each node holds a category, its dishes of type T, and
 * child nodes of the same type, so one menu can nest to any depth. The @Tag numbers 1001 to 1004
 * fix each field's protostuff field number. Changing them would stop data already serialized with
 * the old numbers from reading back into the same fields.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

/**
 * 导购查询菜谱 服务返回
 */
@SuppressWarnings("all")
public class CookbookContentDTO<T> {

    /**
     * 是否有子目录
     */
    @Tag(value = 1001)
    @OpenField
    private boolean hasSubContent;

    /**
     * 子目录
     */
    @Tag(value = 1002)
    @OpenField
    private List<CookbookContentDTO<T>> subContentList;

    /**
     * 菜谱目录
     */
    @Tag(value = 1003)
    @OpenField
    private CookbookCategoryDTO cookbookCategory;

    /**
     * 商品信息
     */
    @Tag(value = 1004)
    @OpenField
    private List<T> dishList;

    public void setCookbookCategory(CookbookCategoryDTO cookbookCategory) {
        this.cookbookCategory = cookbookCategory;
    }

    public void setDishList(List<T> dishList) {
        this.dishList = dishList;
    }

    /**
     * hasSubContent is set independently of subContentList and defaults to false. Nothing here
     * checks that it matches whether that list is null or empty.
     */
    public void setHasSubContent(boolean hasSubContent) {
        this.hasSubContent = hasSubContent;
    }

    public void setSubContentList(List<CookbookContentDTO<T>> subContentList) {
        this.subContentList = subContentList;
    }

    public boolean isHasSubContent() {
        return hasSubContent;
    }

    public List<CookbookContentDTO<T>> getSubContentList() {
        return subContentList;
    }

    public CookbookCategoryDTO getCookbookCategory() {
        return cookbookCategory;
    }

    public List<T> getDishList() {
        return dishList;
    }

    @Override
    public String toString() {
        // Child nodes print through the list's toString, which calls each child's toString, so the
        // whole tree is rendered recursively. Null fields appear as the text null.
        return "{hasSubContent:" + hasSubContent + ", subContentList:" + subContentList +
                ",cookbookCategory:" + cookbookCategory + ",dishList:" + dishList + "}";
    }
}
