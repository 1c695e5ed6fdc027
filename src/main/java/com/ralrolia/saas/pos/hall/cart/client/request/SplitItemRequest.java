/*
 * Carries the parameters for splitting a cart item: which item, by what split type, from which
 * parent item and how many. splitItemType defaults to the ITEM code of SplitItemTypeEnum, so a
 * request that never sets it asks for that type. cartItemId is pinned to protostuff tag 1001.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.SplitItemTypeEnum;

import io.protostuff.Tag;

import java.math.BigDecimal;

/**
 * 拆分请求类
 */
public class SplitItemRequest extends CartBaseRequest {

    /**
     * orderItemId and cartItemId are independent fields, and nothing here requires either one to
     * be set.
     */
    private String orderItemId;

    /**
     * Fixes this field's protostuff number at 1001. Changing it would make data written with the
     * old number land in a different field or be skipped.
     */
    @Tag(1001)
    private String cartItemId;

    /**
     * 参看{@link SplitItemTypeEnum}
     */
    private String splitItemType = SplitItemTypeEnum.ITEM.getCode();

    /**
     * 拆分前商品ID
     */
    private String parentCartItemId;

    /**
     * 拆分数量
     */
    private BigDecimal splitNum;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getSplitItemType() {
        return splitItemType;
    }

    public void setSplitItemType(String splitItemType) {
        this.splitItemType = splitItemType;
    }

    public String getParentCartItemId() {
        return parentCartItemId;
    }

    public void setParentCartItemId(String parentCartItemId) {
        this.parentCartItemId = parentCartItemId;
    }

    public BigDecimal getSplitNum() {
        return splitNum;
    }

    public void setSplitNum(BigDecimal splitNum) {
        this.splitNum = splitNum;
    }
}
