/*
 * Query parameters for looking up dish SKUs, extending BaseRequest with the list of SKU ids, the
 * cookbook id and type, and three boolean switches. The switches are primitive booleans with no
 * initializer, so they default to false: child items, side items and SKUs with an invalid status
 * are left out unless the caller sets them.
 */
package com.ralrolia.saas.pos.goods.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DishSkuQueryRequest extends BaseRequest {

    /**
     * 父 SkuId
     */
    private List<String> dishSkuIds;

    /**
     * 购物车菜单快照版本
     * CART：购物车
     * SNAPSHOT：历史菜单
     */
    private String cookbookId;

    private String cookbookType;

    /**
     * 是否包含子品
     */
    private boolean containChild;

    /**
     * 是否包含配菜品
     */
    private boolean containSide;

    /**
     * 是否包含 sku 状态为 【无效】的菜品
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
     * Builds its text through the getters and starts with BaseRequest's toString, so any fields
     * defined in the base class are printed too.
     */
    @Override
    public String toString() {
        return "DishSkuQueryRequest(super=" + super.toString() + ", dishSkuIds=" + this.getDishSkuIds() + ", cookbookId=" + this.getCookbookId() + ", cookbookType=" + this.getCookbookType() + ", containChild=" + this.isContainChild() + ", containSide=" + this.isContainSide() + ", containInvalidDish=" + this.isContainInvalidDish() + ")";
    }

    public List<String> getDishSkuIds() {
        return dishSkuIds;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public boolean isContainChild() {
        return containChild;
    }

    public boolean isContainSide() {
        return containSide;
    }

    public boolean isContainInvalidDish() {
        return containInvalidDish;
    }
}
