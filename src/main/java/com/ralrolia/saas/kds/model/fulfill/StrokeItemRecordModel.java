/*
 * Holds one stroke record: the kitchen order id and fulfil code, the dish name and unit, the
 * quantity stroked, weigh, attachment, spice and remark fields, and the stroke time. It also holds
 * the order remark and batch note. Its strokeItemDetailRecord list ties the record to
 * StrokeItemDetailModel entries, and joinItemIds holds related item ids as strings.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Getter;

import java.math.BigDecimal;
import java.util.List;

@Getter
public class StrokeItemRecordModel {
    private String kitchenOrderId;
    private String fulfillCode;
    private String spuName;
    private String unitName;
    private BigDecimal strokeNum;
    /**
     * The flag is a String rather than a boolean, so its allowed values depend on whichever code
     * sets it.
     */
    private String weighDishFlag;
    private String attachProp;
    private String addSpice;
    private String remark;
    /**
     * No unit is stated here, and because this is a Long wrapper it stays null until setStrokeTime
     * is called.
     */
    private Long strokeTime;
    private String orderRemark;
    private String batchNote;
    /**
     * These are the detail rows for this record, and the setter stores the caller's list reference
     * as is.
     */
    private List<StrokeItemDetailModel> strokeItemDetailRecord;
    private List<String> joinItemIds;

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setStrokeNum(BigDecimal strokeNum) {
        this.strokeNum = strokeNum;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStrokeTime(Long strokeTime) {
        this.strokeTime = strokeTime;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setBatchNote(String batchNote) {
        this.batchNote = batchNote;
    }

    public void setStrokeItemDetailRecord(List<StrokeItemDetailModel> strokeItemDetailRecord) {
        this.strokeItemDetailRecord = strokeItemDetailRecord;
    }

    public void setJoinItemIds(List<String> joinItemIds) {
        this.joinItemIds = joinItemIds;
    }
}
