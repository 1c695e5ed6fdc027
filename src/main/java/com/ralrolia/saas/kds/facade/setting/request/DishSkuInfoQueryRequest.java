/*
 * Queries dish SKU details for a list of SKU IDs, optionally scoped to a cookbook. Three switches
 * widen the result to child dishes, side items and dishes that are no longer valid.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

public class DishSkuInfoQueryRequest extends BaseRequest {

    /**
     * 菜品ID
     */
    private List<String> dishSkuIds;
    /**
     * 菜谱id
     * 1.非必填，若填则带出的是菜谱中信息（菜谱类型可限制范围）
     *
     */
    private String cookbookId;
    /**
     * 菜谱类型
     */
    private String cookbookType;
    /**
     * 是否包含子菜品信息
     */
    private boolean containChild;
    /**
     * 是否包含 小料
     */
    private boolean containSide;
    /**
     * 是否包含已经失效的菜品，默认不包含
     */
    private boolean containInvalidDish;

    public void setContainChild(boolean containChild) {
        this.containChild = containChild;
    }

    public void setContainInvalidDish(boolean containInvalidDish) {
        this.containInvalidDish = containInvalidDish;
    }

    public void setContainSide(boolean containSide) {
        this.containSide = containSide;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setDishSkuIds(List<String> dishSkuIds) {
        this.dishSkuIds = dishSkuIds;
    }

    /**
     * Lists every field, reading the three flags through their is-prefixed getters.
     */
    public String toString() {
        return "DishSkuInfoQueryRequest(super=" + super.toString() + ", dishSkuIds=" + this.getDishSkuIds() + ", cookbookId=" + this.getCookbookId() + ", cookbookType=" + this.getCookbookType() + ", containChild=" + this.isContainChild() + ", containSide=" + this.isContainSide() + ", containInvalidDish=" + this.isContainInvalidDish() + ")";
    }

    public List<String> getDishSkuIds() {
        return this.dishSkuIds;
    }

    public String getCookbookId() {
        return this.cookbookId;
    }

    public String getCookbookType() {
        return this.cookbookType;
    }

    public boolean isContainChild() {
        return this.containChild;
    }

    public boolean isContainSide() {
        return this.containSide;
    }

    public boolean isContainInvalidDish() {
        return this.containInvalidDish;
    }
}
