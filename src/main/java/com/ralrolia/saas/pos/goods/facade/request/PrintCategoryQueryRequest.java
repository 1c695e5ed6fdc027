/*
 * Holds three independent category filter flags on top of BaseRequest, with plain accessors. Each
 * flag is a primitive boolean that is false unless its setter is called, so a request left at its
 * defaults asks for none of the three filters.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PrintCategoryQueryRequest extends BaseRequest {
    /**
     * 是否过滤掉父级分类
     */
    private boolean filterParent;
    /**
     * 是否过滤掉副品（配菜）的分类
     */
    private boolean filterSide;
    /**
     * 是否过滤掉打包盒子的分类
     */
    private boolean filterPackingBox;

    public boolean isFilterParent() {
        return filterParent;
    }

    public void setFilterParent(boolean filterParent) {
        this.filterParent = filterParent;
    }

    public boolean isFilterSide() {
        return filterSide;
    }

    public void setFilterSide(boolean filterSide) {
        this.filterSide = filterSide;
    }

    public boolean isFilterPackingBox() {
        return filterPackingBox;
    }

    public void setFilterPackingBox(boolean filterPackingBox) {
        this.filterPackingBox = filterPackingBox;
    }
}
