/*
 * Describes a cookbook content query: which cookbook, which areas and categories, which kinds of
 * dish to drop, and which dish fields to return. The boolean switches start with fixed defaults,
 * so a caller only needs to set the ones it wants to change. toString lists every field after the
 * superclass text.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import io.protostuff.Tag;

import java.util.List;
import java.util.Set;

public class CookbookContentQueryRequest extends BaseRequest {

    private List<String> areaIds;

    /**
     * The protostuff Tag fixes this field's serialized number at 1001, and filterCombo's at 1004;
     * encoded data stays readable on both sides only while these numbers stay the same.
     */
    @Tag(1001)
    private List<String> categoryIds;

    private String cookbookId;

    private String cookbookType;

    /**
     * 过滤套餐
     */
    @Tag(1004)
    private boolean filterCombo = false;

    /**
     * 是否展示菜品细节
     */
    private boolean showSubContent = true;

    /**
     * 过滤无需单点菜品
     */
    private boolean filterNoSingleOrder = true;

    /**
     * 过滤配菜菜品
     */
    private boolean filterSideDish = true;

    /**
     * 展示哪些字段给C端
     */
    private Set<String> dishFieldInfo;

    public void setAreaIds(List<String> areaIds) {
        this.areaIds = areaIds;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    /**
     * Stores the set reference itself, not a copy; null, the starting value, is kept as is.
     */
    public void setDishFieldInfo(Set<String> dishFieldInfo) {
        this.dishFieldInfo = dishFieldInfo;
    }

    /**
     * filterCombo starts false, while the other three switches start true, so it reads true only
     * after this setter is called with true.
     */
    public void setFilterCombo(boolean filterCombo) {
        this.filterCombo = filterCombo;
    }

    /**
     * filterNoSingleOrder, filterSideDish and showSubContent all start true, so each reads false
     * only after its setter is called with false.
     */
    public void setFilterNoSingleOrder(boolean filterNoSingleOrder) {
        this.filterNoSingleOrder = filterNoSingleOrder;
    }

    public void setFilterSideDish(boolean filterSideDish) {
        this.filterSideDish = filterSideDish;
    }

    public void setShowSubContent(boolean showSubContent) {
        this.showSubContent = showSubContent;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so null lists and sets print as null.
        return "CookbookContentQueryRequest(super=" + super.toString() + ", areaIds=" + getAreaIds() + ", categoryIds="
                + getCategoryIds() + ", cookbookId=" + getCookbookId() + ", cookbookType=" + getCookbookType()
                + ", filterCombo=" + isFilterCombo() + ", showSubContent=" + isShowSubContent()
                + ", filterNoSingleOrder=" + isFilterNoSingleOrder() + ", filterSideDish=" + isFilterSideDish()
                + ", dishFieldInfo=" + getDishFieldInfo() + ")";
    }

    public List<String> getAreaIds() {
        return areaIds;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public boolean isFilterCombo() {
        return filterCombo;
    }

    public boolean isShowSubContent() {
        return showSubContent;
    }

    public boolean isFilterNoSingleOrder() {
        return filterNoSingleOrder;
    }

    public boolean isFilterSideDish() {
        return filterSideDish;
    }

    public Set<String> getDishFieldInfo() {
        return dishFieldInfo;
    }
}
