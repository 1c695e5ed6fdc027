/*
 * Bundles the options for checking a cart before it becomes an order. Boolean switches select the
 * checks, and the cookbook fields, limit-rule range and order count are the values those checks
 * take. checkOrderLockedTableAccess, checkItemPrice and checkStockCanOverSold default to true.
 * checkCookingMethod, checkDinnerTime and checkLimitOrderRule are primitives that default to
 * false. So a request that sets nothing has three switches on and three off.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartOrderPreCheckRequest extends CartBaseRequest {
    /**
     * 购物车Id
     */
    private String cartId;

    /**
     * 校验做法是否正确
     */
    private boolean checkCookingMethod;

    /**
     * 校验供餐时段是否过期
     */
    private boolean checkDinnerTime;

    /**
     * 是否需要校验限购
     */
    private boolean checkLimitOrderRule;

    /**
     * 限购规则范围
     */
    private String limitOrderRuleRangeType;

    /**
     * 门店加锁的桌台是否允许下单
     */
    private boolean checkOrderLockedTableAccess = true;

    /**
     * 定制饭堂的食谱信息
     */
    private String cookbookId;
    /**
     * Paired with cookbookId above. It has no default, so it is null unless set.
     */
    private String cookbookType;

    /**
     * Boxed and defaulted to 1, so it stays 1 unless a caller sets another value. An explicit null
     * is also kept.
     */
    private Integer orderNum = 1;

    /**
     * 是否校验按单品售卖的价格不能为0
     */
    private boolean checkItemPrice = true;
    /**
     * 是否校验允许超卖
     */
    private boolean checkStockCanOverSold = true;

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

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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

    public boolean isCheckOrderLockedTableAccess() {
        return checkOrderLockedTableAccess;
    }

    /**
     * Passing false turns off the locked-table switch, which otherwise stays true from its field
     * default.
     */
    public void setCheckOrderLockedTableAccess(boolean checkOrderLockedTableAccess) {
        this.checkOrderLockedTableAccess = checkOrderLockedTableAccess;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    /**
     * Accepts null and any integer, including zero or negatives. Either one replaces the default
     * of 1 with no check.
     */
    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getLimitOrderRuleRangeType() {
        return limitOrderRuleRangeType;
    }

    public void setLimitOrderRuleRangeType(String limitOrderRuleRangeType) {
        this.limitOrderRuleRangeType = limitOrderRuleRangeType;
    }
}
