/*
 * Records one weighing of a kitchen order item. It holds the order, kitchen order and item ids,
 * the SKU identity, the ordered quantity and unit, the new weighed value, a creation time, the
 * before and after values, a physical unit id, and the sale unit's id, name and weight. It is a
 * plain bean that converts and checks nothing. Quantities and weights are BigDecimal, so decimal
 * values stay exact.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.Date;

public class WeightRecordDTO {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * kds菜品id
     */
    private String kitchenOrderId;

    /**
     * kds子菜品id
     */
    private String kitchenOrderItemId;
    /**
     * fulfillCode
     */
    private String fulfillCode;
    /**
     * skuId
     */
    private String skuId;
    /**
     * skuName
     */
    private String skuName;
    /**
     * itemNum
     */
    private BigDecimal itemNum;
    /**
     * unitName
     */
    private String unitName;
    /**
     * 新称量值
     */
    private BigDecimal dishSkuWeight;
    /**
     * gmtCreate
     */
    private Date gmtCreate;

    /**
     * 修改式样之前重量
     */
    private BigDecimal oldNum;
    /**
     * 修改式样之后重量
     */
    private BigDecimal newNum;

    /**
     * 物理单位
     */
    private String unitId;

    /**
     * 商品售卖单位id
     */
    private String orderUnitId;

    /**
     * 商品售卖单位name
     */
    private String orderUnitName;

    /**
     * 售卖单位重量
     */
    private BigDecimal orderUnitNum;

    /**
     * dishSkuWeight is stored apart from newNum, and nothing here keeps the two equal.
     */
    public void setDishSkuWeight(BigDecimal dishSkuWeight) {
        this.dishSkuWeight = dishSkuWeight;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    /**
     * gmtCreate uses java.util.Date, unlike the Long times the other fulfil DTOs use.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    /**
     * newNum pairs with oldNum, and nothing here checks that they differ or computes the change
     * between them.
     */
    public void setNewNum(BigDecimal newNum) {
        this.newNum = newNum;
    }

    public void setOldNum(BigDecimal oldNum) {
        this.oldNum = oldNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderUnitId(String orderUnitId) {
        this.orderUnitId = orderUnitId;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    /**
     * orderUnitNum is stored as given. Nothing here combines it with itemNum or converts between
     * unitId and orderUnitId.
     */
    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * unitId is kept apart from orderUnitId, so the physical unit and the sale unit can differ for
     * the same record.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public BigDecimal getDishSkuWeight() {
        return dishSkuWeight;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public BigDecimal getOldNum() {
        return oldNum;
    }

    public BigDecimal getNewNum() {
        return newNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getOrderUnitId() {
        return orderUnitId;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }
}
