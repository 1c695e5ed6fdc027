/*
 * Holds the details of one operation on an order as a bean. Several string setters trim their
 * input and pass null through as null, while the others store exactly what they receive. Two
 * read-only accessors pull related-order values out of extMap by keys from OrderOperateExtKeyEnum.
 * bizId is the only field with a @Column mapping.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext.OrderOperateExtKeyEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.util.Map;

public class PosOrderOperateDTO extends BaseDTO {

    private String operateDetailId;

    private String operateType;

    private String operatorId;

    private String operatorName;

    private String operateNote;

    private String operateSource;

    private String orderId;

    private String orderNo;

    private String priorityNo;

    private String deviceId;

    private String authUserId;

    private String authName;

    private String operateDetail;

    private String env;

    private Map<String, String> extMap;

    private Long operateTime;

    private String operateDimension;

    @Column(columnName = "biz_id", columnType = "VARCHAR", columnLength = 40)
    private String bizId;

    public String getOperateDetailId() {
        return operateDetailId;
    }

    public void setOperateDetailId(String operateDetailId) {
        // The value is trimmed on set, so "  D1 " is stored as "D1", and a string of only spaces
        // becomes an empty string rather than null.
        this.operateDetailId = operateDetailId == null ? null : operateDetailId.trim();
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType == null ? null : operateType.trim();
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId == null ? null : operatorId.trim();
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName == null ? null : operatorName.trim();
    }

    public String getOperateNote() {
        return operateNote;
    }

    public void setOperateNote(String operateNote) {
        this.operateNote = operateNote == null ? null : operateNote.trim();
    }

    public String getOperateSource() {
        return operateSource;
    }

    /**
     * Unlike the trimmed setters around it, operateSource is stored exactly as passed, including
     * any surrounding spaces.
     */
    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? null : orderId.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public String getPriorityNo() {
        return priorityNo;
    }

    public void setPriorityNo(String priorityNo) {
        // priorityNo, deviceId, authName, authUserId and operateDetail are also stored untrimmed.
        this.priorityNo = priorityNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public String getOperateDetail() {
        return operateDetail;
    }

    public void setOperateDetail(String operateDetail) {
        this.operateDetail = operateDetail;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        // env is trimmed here, while PosOrderBatchDTO.setEnv stores it untouched.
        this.env = env == null ? null : env.trim();
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    /**
     * Returns null when extMap is unset; otherwise it returns the value under the RELATE_ORDER_ID
     * key, which is also null when that key is absent.
     */
    public String getRelatedOrderId() {
        if (extMap == null) {
            return null;
        }
        return extMap.get(OrderOperateExtKeyEnum.RELATE_ORDER_ID.getKey());
    }

    /**
     * This is the same lookup under the INVOLVED_FEE key, and the fee comes back as the raw string
     * from the map, not parsed into a number.
     */
    public String getRelatedOrderFee() {
        if (extMap == null) {
            return null;
        }
        return extMap.get(OrderOperateExtKeyEnum.INVOLVED_FEE.getKey());
    }

    public Long getOperateTime() {
        return operateTime;
    }

    /**
     * The time is a boxed Long that stays null until set, and no unit is fixed by this class.
     */
    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateDimension() {
        return operateDimension;
    }

    public void setOperateDimension(String operateDimension) {
        this.operateDimension = operateDimension;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

}
