/*
 * Carries the input for changing a combo item already in the cart: the cart item to change, an
 * optional user-typed price, two flag strings, the combo groups to add, and five boolean switches
 * that tell the handler which checks to run. It extends CartBaseRequest, so the shared base fields
 * travel with it. The class holds data only; its getters and setters copy values in and out with
 * no validation, so null or empty values reach the handler unchanged.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.item;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.model.ComboGroup;

import java.util.List;

/**
 * Each boolean switch is a primitive set from a Boolean constant by unboxing, so a new request
 * starts with cooking-method, limit-order-rule and checkStockCanOverSold set to true, and
 * dinner-time and item-price set to false; a caller that sets nothing gets these defaults.
 */
public class ModifyComboRequest extends CartBaseRequest {
    /**
     * 购物车内ItemId
     */
    private String cartItemId;

    /**
     * 用户输入新价格
     */
    private String changePriceStr;

    /**
     * 点单标
     */
    private String orderedFlag;

    /**
     * 餐品级别优惠标
     */
    private String dishDiscountFlag;

    /**
     * 要添加的组列表
     */
    private List<ComboGroup> addComboGroupList;

    /**
     * 是否校验做法
     */
    private boolean checkCookingMethod = Boolean.TRUE;

    /**
     * 是否校验餐品时段
     */
    private boolean checkDinnerTime = Boolean.FALSE;

    /**
     * 是否校验限购
     */
    private boolean checkLimitOrderRule = Boolean.TRUE;

    /**
     * 是否校验餐品变价
     */
    private boolean checkItemPrice = Boolean.FALSE;

    /**
     * 是否可超卖
     */
    private boolean checkStockCanOverSold = Boolean.TRUE;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * The new price is kept as a String, not a number, so whoever reads it must parse it and
     * handle null, blank or malformed text.
     */
    public String getChangePriceStr() {
        return changePriceStr;
    }

    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getOrderedFlag() {
        return orderedFlag;
    }

    public void setOrderedFlag(String orderedFlag) {
        this.orderedFlag = orderedFlag;
    }

    public void setDishDiscountFlag(String dishDiscountFlag) {
        this.dishDiscountFlag = dishDiscountFlag;
    }

    public String getDishDiscountFlag() {
        return dishDiscountFlag;
    }

    public List<ComboGroup> getAddComboGroupList() {
        return addComboGroupList;
    }

    public void setAddComboGroupList(List<ComboGroup> addComboGroupList) {
        this.addComboGroupList = addComboGroupList;
    }

    public boolean isCheckCookingMethod() {
        return checkCookingMethod;
    }

    public void setCheckCookingMethod(boolean checkCookingMethod) {
        this.checkCookingMethod = checkCookingMethod;
    }

    public boolean isCheckDinnerTime() {
        return checkDinnerTime;
    }

    public void setCheckDinnerTime(boolean checkDinnerTime) {
        this.checkDinnerTime = checkDinnerTime;
    }

    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }

    public boolean isCheckItemPrice() {
        return checkItemPrice;
    }

    public void setCheckItemPrice(boolean checkItemPrice) {
        this.checkItemPrice = checkItemPrice;
    }

    public boolean isCheckStockCanOverSold() {
        return checkStockCanOverSold;
    }

    public void setCheckStockCanOverSold(boolean checkStockCanOverSold) {
        this.checkStockCanOverSold = checkStockCanOverSold;
    }
}
