/*
 * Repay operation payload that pairs a source order with a destination order by id and number, and
 * carries a list of MoveOrderItemModel entries along with full source and new order models. Its
 * own accessors are written by hand, while the base-class fields keep their Lombok ones.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OrderRepayModel extends OrderOperateBaseModel {
    private String srcOrderId;
    private String srcOrderNo;

    private String destOrderId;
    private String destOrderNo;
    /**
     * Only serialization is turned off here: fastjson output omits both complete models, but
     * deserialization can still fill them through their setters.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel srcCompleteOrderModel;
    @JSONField(serialize = false)
    private CompleteOrderModel newCompleteOrderModel;

    /**
     * Held by reference; getOrderItems returns this same list, so edits by callers change the
     * payload.
     */
    private List<MoveOrderItemModel> orderItems;

    /**
     * Setters assign without checks, so source and destination may be null or equal.
     */
    public void setSrcOrderId(String srcOrderId) {
        this.srcOrderId = srcOrderId;
    }

    public void setSrcOrderNo(String srcOrderNo) {
        this.srcOrderNo = srcOrderNo;
    }

    public void setDestOrderId(String destOrderId) {
        this.destOrderId = destOrderId;
    }

    public void setDestOrderNo(String destOrderNo) {
        this.destOrderNo = destOrderNo;
    }

    public void setOrderItems(List<MoveOrderItemModel> orderItems) {
        this.orderItems = orderItems;
    }

    public void setSrcCompleteOrderModel(CompleteOrderModel srcCompleteOrderModel) {
        this.srcCompleteOrderModel = srcCompleteOrderModel;
    }

    public void setNewCompleteOrderModel(CompleteOrderModel newCompleteOrderModel) {
        this.newCompleteOrderModel = newCompleteOrderModel;
    }

    public String getSrcOrderId() {
        return srcOrderId;
    }

    public String getSrcOrderNo() {
        return srcOrderNo;
    }

    public String getDestOrderId() {
        return destOrderId;
    }

    public String getDestOrderNo() {
        return destOrderNo;
    }

    public List<MoveOrderItemModel> getOrderItems() {
        return orderItems;
    }

    public CompleteOrderModel getSrcCompleteOrderModel() {
        return srcCompleteOrderModel;
    }

    public CompleteOrderModel getNewCompleteOrderModel() {
        return newCompleteOrderModel;
    }
}
