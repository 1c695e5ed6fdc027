/*
 * Carries one order batch as a bean that adds batch-level fields to the inherited order fields,
 * using plain getters and setters with no checks or derived values. Most fields carry a protostuff
 * @Tag, and protostuff uses that number, not the declaration order, to identify the field when the
 * object is serialized. The batch time is held twice, as a String and as a Date, and no setter
 * keeps the two in step.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Tags 1001 through 1020 are each used exactly once in this class, so 1021 is the lowest free
 * number here; a new tagged field must also avoid any tag used in the superclass, and renumbering
 * an existing tag changes which field a reader with the old layout fills in.
 */
public class PosOrderBatchDTO extends BaseOrderDTO {

    @Tag(1002)
    private String outBatchNo;

    @Tag(1003)
    private Integer deleted;

    @OpenField
    private String hasFulfillFlag;

    @OpenField
    @Tag(1004)
    private String batchType;

    @OpenField
    @Tag(1005)
    private String batchStatus;

    @OpenField
    @Tag(1006)
    private String bachNote;

    @Tag(1007)
    private String batchCreatorId;

    private String batchCreatorName;

    /**
     * This field is separate from batchOrderTimeDate: setBatchOrderTime does not touch the Date
     * field, and setBatchOrderTimeDate does not touch this one, so a caller that updates one must
     * set the other itself.
     */
    @Tag(1019)
    @OpenField
    private String batchOrderTime;

    @Tag(1020)
    private Date batchOrderTimeDate;

    @Tag(1008)
    private String batchOrderId;

    @Tag(1009)
    private String orderId;

    @Tag(1010)
    private String orderNo;

    @OpenField
    @Tag(1001)
    private String batchId;

    /**
     * The fee is a boxed Long that stays null until it is set, so callers that unbox it must
     * handle null.
     */
    @OpenField
    @Tag(1014)
    private Long totalFee;

    @Tag(1017)
    private String env;

    /**
     * The getter and setter pass this map reference through unchanged, so later edits made through
     * either side show up in this object.
     */
    @Tag(1018)
    private Map<String, String> extMap;

    @Tag(1011)
    private String payDeviceId;

    @Tag(1012)
    private String payDeviceType;

    @Tag(1016)
    private String rejectMemo;

    @Tag(1013)
    private String joinTableUniKey;

    /**
     * The list is null until it is set, not an empty list, and its reference is stored and
     * returned as is.
     */
    @Tag(1015)
    private List<JoinTableBatchDTO> joinTableBatchList;

    private String payTimeMode;

    public String getHasFulfillFlag() {
        return hasFulfillFlag;
    }

    public void setHasFulfillFlag(String hasFulfillFlag) {
        this.hasFulfillFlag = hasFulfillFlag;
    }

    public String getBatchOrderTime() {
        return batchOrderTime;
    }

    public void setBatchOrderTime(String batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    public Date getBatchOrderTimeDate() {
        return batchOrderTimeDate;
    }

    public void setBatchOrderTimeDate(Date batchOrderTimeDate) {
        this.batchOrderTimeDate = batchOrderTimeDate;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getOutBatchNo() {
        return outBatchNo;
    }

    public void setOutBatchNo(String outBatchNo) {
        this.outBatchNo = outBatchNo;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public String getBachNote() {
        return bachNote;
    }

    public void setBachNote(String bachNote) {
        this.bachNote = bachNote;
    }

    public String getBatchCreatorId() {
        return batchCreatorId;
    }

    public void setBatchCreatorId(String batchCreatorId) {
        this.batchCreatorId = batchCreatorId;
    }

    public String getBatchOrderId() {
        return batchOrderId;
    }

    public void setBatchOrderId(String batchOrderId) {
        this.batchOrderId = batchOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getPayDeviceId() {
        return payDeviceId;
    }

    public void setPayDeviceId(String payDeviceId) {
        this.payDeviceId = payDeviceId;
    }

    public String getPayDeviceType() {
        return payDeviceType;
    }

    public void setPayDeviceType(String payDeviceType) {
        this.payDeviceType = payDeviceType;
    }

    public String getRejectMemo() {
        return rejectMemo;
    }

    public void setRejectMemo(String rejectMemo) {
        this.rejectMemo = rejectMemo;
    }

    public String getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }

    public String getJoinTableUniKey() {
        return joinTableUniKey;
    }

    public void setJoinTableUniKey(String joinTableUniKey) {
        this.joinTableUniKey = joinTableUniKey;
    }

    public List<JoinTableBatchDTO> getJoinTableBatchList() {
        return joinTableBatchList;
    }

    public void setJoinTableBatchList(List<JoinTableBatchDTO> joinTableBatchList) {
        this.joinTableBatchList = joinTableBatchList;
    }

    public String getBatchCreatorName() {
        return batchCreatorName;
    }

    public void setBatchCreatorName(String batchCreatorName) {
        this.batchCreatorName = batchCreatorName;
    }

    public String getPayTimeMode() {
        return payTimeMode;
    }

    public void setPayTimeMode(String payTimeMode) {
        this.payTimeMode = payTimeMode;
    }
}
