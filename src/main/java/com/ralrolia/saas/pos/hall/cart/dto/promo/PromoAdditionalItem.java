/*
 * Describes one child entry of a cart line in a promotion-calculation request. It holds BigDecimal
 * quantities, a Long price and promo fee, ids linking it to its parent and child cart entry, and a
 * bind type. isItemAttribute reads only the bind type to decide whether the child counts as an
 * attribute of its parent. The remaining members are plain accessors with no checks.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoChildBindTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;

/**
 * 营销计算请求购物车参数，promoAdditionalItems参数。
 *
 */
public class PromoAdditionalItem {

    // 参加营销活动的数量
    private BigDecimal promoNum;

    // 原始数量
    private BigDecimal originItemNum;

    // 商品数量
    private BigDecimal itemNum;

    // 营销优惠金额
    private Long promoFee;

    // 商品价格
    private Long itemPrice;

    // 子购物车项id
    private String childCartId;

    // 父级id
    private String parentId;

    // 子商品id
    private String childItemId;

    // 商品skuId
    private String skuId;

    // 名称
    private String relationName;

    // 子商品绑定类型
    private String childBindType;

    // 做法、加料、套餐类的子商品视为商品属性
    public boolean isItemAttribute() {
        // A null or blank bind type returns false before any comparison, so children without a
        // type are never treated as attributes.
        if(StringUtil.isBlank(this.getChildBindType())) {
            return false;
        }
        // Only three codes give true: cook method, add spice and item package. For example, a bind
        // type equal to the item-package code fails the first two comparisons and matches the
        // third. Any other code gives false, including a new PromoChildBindTypeEnum value that is
        // not listed here.
        return StringUtil.equals(PromoChildBindTypeEnum.COOK_METHOD.getCode(), this.getChildBindType()) ||
                StringUtil.equals(PromoChildBindTypeEnum.ADD_SPICE.getCode(), this.getChildBindType()) ||
                StringUtil.equals(PromoChildBindTypeEnum.ITEM_PACKAGE.getCode(), this.getChildBindType());
    }

    public BigDecimal getOriginItemNum() {
        return originItemNum;
    }

    public void setOriginItemNum(BigDecimal originItemNum) {
        this.originItemNum = originItemNum;
    }

    /**
     * promoNum, originItemNum and itemNum are separate quantities, and setting one never updates
     * the others.
     */
    public BigDecimal getPromoNum() {
        return promoNum;
    }

    public void setPromoNum(BigDecimal promoNum) {
        this.promoNum = promoNum;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getChildCartId() {
        return childCartId;
    }

    public void setChildCartId(String childCartId) {
        this.childCartId = childCartId;
    }

    public String getChildItemId() {
        return childItemId;
    }

    public void setChildItemId(String childItemId) {
        this.childItemId = childItemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getChildBindType() {
        return childBindType;
    }

    public void setChildBindType(String childBindType) {
        this.childBindType = childBindType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Unlike the BigDecimal quantities, the fee is a Long, like itemPrice, and it stays null until
     * set.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }
}
