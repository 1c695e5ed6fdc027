/*
 * Holds the inputs and affected orders of one stroke operation on a main order item as a mutable
 * bean. Callers fill it through setters and read it back through getters, and no method checks or
 * derives any value.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;

import java.math.BigDecimal;

/**
 * Adds these fields to those inherited from OrderOperateBaseModel, and each of them stays null
 * until its setter is called.
 */
public class StrokeMultiMainItemModel extends OrderOperateBaseModel {

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 划菜的主菜单项
     */
    private OrderItemModel mainOrderItem;

    /**
     * 划菜数量
     */
    private BigDecimal strokeNum;

    /**
     * 本次操作影响的订单
     */
    private OrderModel orderModel;

    /**
     * 本次操作影响的整单、整批
     */
    private CompleteOrderModel completeOrder;


    /**
     * Stores the passed reference itself, so this model and the caller share one
     * CompleteOrderModel object.
     */
    public void setCompleteOrder(CompleteOrderModel completeOrder) {
        this.completeOrder = completeOrder;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMainOrderItem(OrderItemModel mainOrderItem) {
        this.mainOrderItem = mainOrderItem;
    }

    public void setOrderModel(OrderModel orderModel) {
        this.orderModel = orderModel;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Any BigDecimal is kept as passed, including null, zero or negative values, with its scale
     * unchanged.
     */
    public void setStrokeNum(BigDecimal strokeNum) {
        this.strokeNum = strokeNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getStationId() {
        return stationId;
    }

    public OrderItemModel getMainOrderItem() {
        return mainOrderItem;
    }

    /**
     * Returns null if setStrokeNum was never called.
     */
    public BigDecimal getStrokeNum() {
        return strokeNum;
    }

    public OrderModel getOrderModel() {
        return orderModel;
    }

    public CompleteOrderModel getCompleteOrder() {
        return completeOrder;
    }
}
