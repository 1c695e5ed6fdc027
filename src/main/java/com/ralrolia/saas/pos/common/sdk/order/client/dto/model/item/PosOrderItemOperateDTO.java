/*
 * Holds one operation performed on an order item: the order and item it touched, its batch and
 * type, a before and after price, who did it, and any promotion detail. Most fields carry
 * protostuff @Tag numbers that fix their identity in the serialized form, while the login user
 * name, login user id and operation time fields carry none. Setters for the identifiers, the note,
 * the operator fields and env trim surrounding whitespace and pass null through unchanged; the
 * remaining setters store the value exactly as given.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import io.protostuff.Tag;

import java.util.Date;
import java.util.Map;

public class PosOrderItemOperateDTO extends BaseDTO {
    /**
     * Tag numbers run from 1001 upward in field order; renumbering or reusing one would no longer
     * match data that was serialized with the earlier numbers.
     */
    @Tag(1001)
    private String orderId;
    @Tag(1002)
    private String orderNo;
    @Tag(1003)
    private String orderItemId;
    @Tag(1004)
    private String batchId;
    /**
     * 操作单批次类型
     */
    @Tag(1005)
    private String operateType;

    @Tag(1006)
    private String itemId;

    @Tag(1007)
    private String skuId;

    @Tag(1008)
    private String operateNote;

    /**
     * Both prices are whole Long values with no unit conversion here, and neither setter looks at
     * the other, so the before and after pair is only as consistent as the caller makes it.
     */
    @Tag(1009)
    private Long priceBeforeChange;

    @Tag(1010)
    private Long priceAfterChange;
    /**
     * 操作人
     */
    @Tag(1011)
    private String operatorId;

    @Tag(1012)
    private String operatorName;

    @Tag(1013)
    private String env;

    @Tag(1014)
    private String orderItemOperateId;

    /**
     * 活动名称
     */
    @Tag(1015)
    private String promoName;

    /**
     * 优惠金额/折扣百分比
     */
    @Tag(1016)
    private String benefitValue;

    /**
     * 改单来源
     */
    @Tag(1017)
    private String operateSource;

    /**
     * 扩展字段
     */
    @Tag(1018)
    private Map<String, String> extMap;
    /**
     * 登录人用户名称
     */
    private String authName;
    /**
     * 登录人用户id
     */
    private String authUserId;
    /**
     * 操作时间
     */
    private Date operateTime;

    /**
     * operateSource is stored as given with no trimming, the same as batchId, promoName and
     * benefitValue.
     */
    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    /**
     * Unlike orderId and the other identifier setters, batchId is stored untrimmed, so " B1" and
     * "B1" stay distinct values.
     */
    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * 活动名称
     * @return
     */
    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    /**
     * 优惠金额/折扣百分比
     * @return
     */
    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // Trims leading and trailing whitespace, so " 123 " is stored as "123"; a null argument is
        // stored as null rather than causing an exception.
        this.orderId = orderId == null ? null : orderId.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId == null ? null : orderItemId.trim();
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType == null ? null : operateType.trim();
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId == null ? null : itemId.trim();
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId == null ? null : skuId.trim();
    }

    public String getOperateNote() {
        return operateNote;
    }

    public void setOperateNote(String operateNote) {
        this.operateNote = operateNote == null ? null : operateNote.trim();
    }

    public Long getPriceBeforeChange() {
        return priceBeforeChange;
    }

    public void setPriceBeforeChange(Long priceBeforeChange) {
        this.priceBeforeChange = priceBeforeChange;
    }

    public Long getPriceAfterChange() {
        return priceAfterChange;
    }

    public void setPriceAfterChange(Long priceAfterChange) {
        this.priceAfterChange = priceAfterChange;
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

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env == null ? null : env.trim();
    }

    public String getOrderItemOperateId() {
        return orderItemOperateId;
    }

    public void setOrderItemOperateId(String orderItemOperateId) {
        this.orderItemOperateId = orderItemOperateId == null ? null : orderItemOperateId.trim();
    }

    /**
     * The map is held by reference with no copy, so changes a caller makes to it after setting, or
     * to the map returned here, show up in this object.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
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

    /**
     * The Date is stored and returned by reference, so mutating it from either side also changes
     * this record's operation time.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }
}
