/*
 * Reports one item that an order would push past its ordering limit. It gives the item id and
 * name, the unit and the limit type as text, plus four BigDecimal amounts: needed, already ordered
 * excluding the current order, total limit and excess. Each amount is set on its own. No method
 * derives the excess from the others or checks that the four agree.
 */
package com.ralrolia.saas.pos.goods.dto;

import java.math.BigDecimal;

/**
 * 返回超卖商品信息部分
 */
public class OrderLimitResultDTO {

    /** 商品ID */
    private String itemId;
    /** 商品名称 */
    private String itemName;
    /** 所需下单的商品数量 */
    private BigDecimal needOrderNum;
    /** 已下单数量（不包括当前订单的数量） */
    private BigDecimal orderedNum;
    /** 总限制数量 */
    private BigDecimal orderLimitNum;
    /** 限制类型 */
    private String limitOrderType;
    /** 超限数量 */
    private BigDecimal overLimitNum;
    /** 商品单位 */
    private String unitName;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * BigDecimal keeps fractional quantities such as 1.5 exact, so sums of ordered and needed
     * amounts do not drift as they could with double.
     */
    public BigDecimal getNeedOrderNum() {
        return needOrderNum;
    }

    public void setNeedOrderNum(BigDecimal needOrderNum) {
        this.needOrderNum = needOrderNum;
    }

    public BigDecimal getOrderedNum() {
        return orderedNum;
    }

    public void setOrderedNum(BigDecimal orderedNum) {
        this.orderedNum = orderedNum;
    }

    public BigDecimal getOrderLimitNum() {
        return orderLimitNum;
    }

    public void setOrderLimitNum(BigDecimal orderLimitNum) {
        this.orderLimitNum = orderLimitNum;
    }

    /**
     * Free text; no set of allowed values is checked here.
     */
    public String getLimitOrderType() {
        return limitOrderType;
    }

    public void setLimitOrderType(String limitOrderType) {
        this.limitOrderType = limitOrderType;
    }

    /**
     * Stored as given, never recomputed from the needed, ordered and limit amounts.
     */
    public BigDecimal getOverLimitNum() {
        return overLimitNum;
    }

    public void setOverLimitNum(BigDecimal overLimitNum) {
        this.overLimitNum = overLimitNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
