/*
 * Describes one batch record attached to an order: its item lines, id, type and status with their
 * descriptions, note, creator, linked order, sending device, total and rejection note;
 * KposOrderPayDTO holds a list of these. Only orderItemDTOs has a starting value, an empty
 * ArrayList; every other field is null until set, and no accessor derives one field from another.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

import com.ralrolia.pos.order.manage.offline.dto.ordermanage.OrderItemDTO;

import java.util.ArrayList;
import java.util.List;

public class KposOrderBatchDTO {

    /**
     * 商品行
     */
    private List<OrderItemDTO> orderItemDTOs = new ArrayList<OrderItemDTO>();

    /**
     * 凭证号
     */
    private String batchId;

    /**
     * 凭证类型
     *
     * @see com.ralrolia.pos.iot.productManage.enums.BatchTypeEnum
     */
    private String batchType;
    /**
     * Text for batchType, set independently of the code.
     */
    private String batchTypeDesc;

    /**
     * 状态
     *
     * @see com.ralrolia.pos.iot.productManage.enums.BatchStatusTypeEnum
     */
    private String batchStatus;
    /**
     * Text for batchStatus, set independently of the code.
     */
    private String batchStatusDesc;

    /**
     * 凭证说明
     */
    private String bachNote;

    /**
     * 凭证发送人
     */
    private String batchCreatorId;

    /**
     * 凭证关联订单号
     */
    private String batchOrderId;

    /**
     * 凭证最后修改时间
     */
    private String batchOrderTime;

    /**
     * 发送凭证终端号
     */
    private String payDeviceId;

    /**
     * 发送凭证终端类型
     *
     * @see DeviceTypeEnum
     */
    private String payDeviceType;

    /**
     * 金额合计
     */
    private Long totalFee;
    /**
     * Text form of the total, separate from totalFee: setTotalFee(1250L) leaves this null, and
     * setting "12.50" here does not change totalFee.
     */
    private String totalFeeStr;

    /**
     * 凭证被拒绝后填写的说明
     */
    private String rejectMemo;

    /**
     * 提交者名称
     */
    private String batchCreatorName;

    /**
     * Returns the held list itself, not a copy, so adding items through the result changes this
     * DTO; it is non-null unless a setter passed null.
     */
    public List<OrderItemDTO> getOrderItemDTOs() {
        return orderItemDTOs;
    }

    /**
     * Replaces the default empty list with the given reference, which may be null; later
     * getOrderItemDTOs calls then return null.
     */
    public void setOrderItemDTOs(List<OrderItemDTO> orderItemDTOs) {
        this.orderItemDTOs = orderItemDTOs;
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

    public String getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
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

    /**
     * Boxed total that starts null; unboxing it before setTotalFee runs throws
     * NullPointerException.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Independent of batchStatus: no accessor clears or requires this note when the status
     * changes.
     */
    public String getRejectMemo() {
        return rejectMemo;
    }

    public void setRejectMemo(String rejectMemo) {
        this.rejectMemo = rejectMemo;
    }

    public String getBatchOrderTime() {
        return batchOrderTime;
    }

    public void setBatchOrderTime(String batchOrderTime) {
        this.batchOrderTime = batchOrderTime;
    }

    public String getBatchCreatorName() {
        return batchCreatorName;
    }

    public void setBatchCreatorName(String batchCreatorName) {
        this.batchCreatorName = batchCreatorName;
    }

    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    public String getBatchTypeDesc() {
        return batchTypeDesc;
    }

    public void setBatchTypeDesc(String batchTypeDesc) {
        this.batchTypeDesc = batchTypeDesc;
    }

    public String getBatchStatusDesc() {
        return batchStatusDesc;
    }

    public void setBatchStatusDesc(String batchStatusDesc) {
        this.batchStatusDesc = batchStatusDesc;
    }
}
