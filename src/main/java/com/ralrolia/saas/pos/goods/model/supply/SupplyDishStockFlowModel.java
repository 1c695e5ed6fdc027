/*
 * Mutable holder for one stock-change flow record of a dish, adding a bill id, business id, change
 * type, quantity and operation time to the fields inherited from SupplyBaseModel. Every field is a
 * String with no parsing or validation, so any numeric or time meaning is left to the code that
 * reads it.
 */
package com.ralrolia.saas.pos.goods.model.supply;

import com.ralrolia.saas.pos.goods.model.SupplyBaseModel;

public class SupplyDishStockFlowModel extends SupplyBaseModel {

    /**
     * 事务流水单据号
     */
    private String billId;

    /**
     * 业务流水号
     */
    private String bizId;

    /**
     * 变更类型
     */
    private String changeType;

    /**
     * 变更数量
     */
    private String dishQty;

    /**
     * 流水操作时间
     */
    private String operateTimeStamp;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    /**
     * The quantity is kept as text, so a caller doing arithmetic must parse it and handle null or
     * non-numeric values itself.
     */
    public String getDishQty() {
        return dishQty;
    }

    public void setDishQty(String dishQty) {
        this.dishQty = dishQty;
    }

    public String getOperateTimeStamp() {
        return operateTimeStamp;
    }

    public void setOperateTimeStamp(String operateTimeStamp) {
        this.operateTimeStamp = operateTimeStamp;
    }
}
