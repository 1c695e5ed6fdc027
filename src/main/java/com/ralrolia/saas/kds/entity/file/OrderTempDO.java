/*
 * Holds one order's identifying and status values as plain strings, together with a converted
 * CompleteOrderModel, with a getter and setter per field and no other logic. It carries no table
 * annotations, so nothing here maps it to a database table. Every field starts null and changes
 * only through its setter.
 */
package com.ralrolia.saas.kds.entity.file;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

public class OrderTempDO {
    private String version;
    private String orderId;
    private String orderNo;
    private String kitchenOrderId;
    private String orderStatus;
    private String fulfillStatus;
    /**
     * Stored as a string, unlike the Date-typed fulfill end time on OrderDO, so any parsing into a
     * time is left to whoever reads it.
     */
    private String fulfillEndTime;
    private String refreshFlag;
    private String shopId;
    private String env;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    public String getFulfillEndTime() {
        return fulfillEndTime;
    }

    public void setFulfillEndTime(String fulfillEndTime) {
        this.fulfillEndTime = fulfillEndTime;
    }

    public String getRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(String refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Returns the field declared at the bottom of the class; Java lets a field be used before its
     * textual declaration, and it stays null until setCompleteOrderModel is called.
     */
    public CompleteOrderModel getCompleteOrderModel() {
        return completeOrderModel;
    }

    public void setCompleteOrderModel(CompleteOrderModel completeOrderModel) {
        this.completeOrderModel = completeOrderModel;
    }

    /**
     * 转化后数据
     */
    private CompleteOrderModel completeOrderModel;
}
