/*
 * Carries one kitchen fulfilment record for an order item as a mutable bean: ids linking the
 * kitchen order and item to the source order item and their parents, product and unit data, and
 * the make, pass and take stages, each with a status and start and end times. It also holds
 * serving and urging state and process and batch fields. Every field has a plain getter and setter
 * with no validation, defaulting or conversion. Status and flag fields hold raw String codes, and
 * this class does not map them to enums such as ServingStatusEnum or UrgeStatusEnum.
 */
package com.ralrolia.saas.pos.kds.dto;

import com.ralrolia.saas.business.model.common.BaseDto;
import java.util.Date;

/**
 * All fields are wrapper or reference types, so a field that was never set reads as null, not as 0
 * or false, and each getter returns the stored reference unchanged.
 */
public class OrderItemFulfillDto extends BaseDto {

    // 后端kds厨房生成的订单id
    private String kitchenOrderId;

    // 后端kds厨房生成的订单item id
    private String kitchenOrderItemId;

    // 后端kds厨房生成的订单item parent id
    private String kitchenOrderItemParentId;

    // 订单菜品id
    private String orderItemId;

    // 订单菜品关联id
    private String orderItemParentId;

    // 出餐窗口id
    private String windowId;

    // 出餐窗口出餐批次编号
    private String windowsBatchNo;

    // 叶子标识
    private String leafFlag;

    // spuId
    private String itemSpuId;

    // skuId
    private String itemSkuId;

    // 订单sku 编码
    private String itemSkuCode;

    // 订单item sku
    private String itemSkuName;

    // 第二标准单位SKU名称
    private String secondItemSkuName;

    // 数量
    private Double itemNum;

    // 标准单位
    private String unitId;

    // 标准单位名称
    private String unitName;

    // 第二标准单位
    private String secondUnitId;

    // 第二标准单位名称
    private String secondUnitName;

    // 菜品类型
    private String itemType;

    // 是否多规格 0单规格/1多规格
    private String multiSpecFlag;

    // 是否称重 0否 1是
    private String weighDishFlag;

    /**
     * Stored as a String like the other dish flags beside it, and this class checks no value.
     */
    private String netDishFlag;

    // 是否临时菜品 0否 1是
    private String tempDishFlag;

    // 分类id
    private String itemCategoryId;

    // 分类名称
    private String itemCategoryName;

    // 备注
    private String itemRemarks;

    // 制作状态
    private String makeStatus;

    // 传菜状态
    private String passStatus;

    // 取菜状态
    private String takeStatus;

    // 制作开始时间
    private Long makeStartTime;

    // 制作完成时间
    private Long makeEndTime;

    // 传菜开始时间
    private Long passStartTime;

    // 传菜完成时间
    private Long passEndTime;

    // 取菜开始时间
    private Long takeStartTime;

    // 取菜完成时间
    private Long takeEndTime;

    // 起菜序号
    private String servingNo;

    // 座位号
    private String seatNo;

    // 服务员id
    private String waiterId;

    // 服务员名称
    private String waiterName;

    // 档口id
    private String cabinetId;

    // 档口名称
    private String cabinetName;

    // spu名称
    private String itemSpuName;

    // 起菜状态:NONE-无 WAITING_CALL-等叫 RESUME-起菜
    private String servingStatus;

    // 催菜状态:NONE-未催菜 URGE-已催菜
    private String urgingStatus;

    // 催菜次数
    private Integer urgingNum;

    // 催菜时间
    private Date urgingStartTime;

    // 是否新加菜品
    private String addFlag;

    // 退菜标识
    private String refundFlag;


    /**
     * The process fields are plain values, and nothing here keeps them consistent with one
     * another. processType is a raw code: ProcessTypeEnum.getByCode reads a blank code as
     * MAKE_PROCESS and matches other codes ignoring case, so "make" and "MAKE" resolve alike.
     */
    private String processName;

    private String processId;

    private String processType;

    /**
     * Held as java.util.Date, whereas the make, pass and take times are Long values, so code
     * comparing them must convert one form to the other.
     */
    private Date processModifyTime;

    /**
     * Separate from windowsBatchNo; both are Strings that this class neither parses nor orders, so
     * compared as text "10" sorts before "9".
     */
    private String orderBatchNo;


    /**
     * No enum is bound to this field here, so whatever code a caller sets is returned as is.
     */
    private String status;

    private String aliasName;

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public String getKitchenOrderItemId() {
        return kitchenOrderItemId;
    }

    public void setKitchenOrderItemId(String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    /**
     * Set independently of orderItemParentId below; nothing in this class keeps the kitchen-side
     * and order-side parent ids consistent.
     */
    public String getKitchenOrderItemParentId() {
        return kitchenOrderItemParentId;
    }

    public void setKitchenOrderItemParentId(String kitchenOrderItemParentId) {
        this.kitchenOrderItemParentId = kitchenOrderItemParentId;
    }

    /**
     * orderItemId names the source order's item, while kitchenOrderItemId above is the
     * kitchen-side id; the two are set independently and either may be null.
     */
    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOrderItemParentId() {
        return orderItemParentId;
    }

    public void setOrderItemParentId(String orderItemParentId) {
        this.orderItemParentId = orderItemParentId;
    }

    /**
     * windowId and windowsBatchNo are independent fields, and no check ties a batch number to a
     * window.
     */
    public String getWindowId() {
        return windowId;
    }

    public void setWindowId(String windowId) {
        this.windowId = windowId;
    }

    public String getWindowsBatchNo() {
        return windowsBatchNo;
    }

    public void setWindowsBatchNo(String windowsBatchNo) {
        this.windowsBatchNo = windowsBatchNo;
    }

    public String getLeafFlag() {
        return leafFlag;
    }

    public void setLeafFlag(String leafFlag) {
        this.leafFlag = leafFlag;
    }

    public String getItemSpuId() {
        return itemSpuId;
    }

    public void setItemSpuId(String itemSpuId) {
        this.itemSpuId = itemSpuId;
    }

    public String getItemSkuId() {
        return itemSkuId;
    }

    public void setItemSkuId(String itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public String getItemSkuCode() {
        return itemSkuCode;
    }

    public void setItemSkuCode(String itemSkuCode) {
        this.itemSkuCode = itemSkuCode;
    }

    public String getItemSkuName() {
        return itemSkuName;
    }

    public void setItemSkuName(String itemSkuName) {
        this.itemSkuName = itemSkuName;
    }

    public String getSecondItemSkuName() {
        return secondItemSkuName;
    }

    public void setSecondItemSkuName(String secondItemSkuName) {
        this.secondItemSkuName = secondItemSkuName;
    }

    /**
     * Returns a Double that is null until set, and auto-unboxing it into a double for arithmetic
     * then throws NullPointerException. A fractional quantity such as 0.5 can be stored.
     */
    public Double getItemNum() {
        return itemNum;
    }

    public void setItemNum(Double itemNum) {
        this.itemNum = itemNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSecondUnitId() {
        return secondUnitId;
    }

    public void setSecondUnitId(String secondUnitId) {
        this.secondUnitId = secondUnitId;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * The field note gives the codes as the Strings "0" and "1", so "1".equals(getMultiSpecFlag())
     * is false both for "0" and for an unset null field.
     */
    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }

    public void setMultiSpecFlag(String multiSpecFlag) {
        this.multiSpecFlag = multiSpecFlag;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public String getNetDishFlag() {
        return netDishFlag;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public String getTempDishFlag() {
        return tempDishFlag;
    }

    public void setTempDishFlag(String tempDishFlag) {
        this.tempDishFlag = tempDishFlag;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    public String getItemRemarks() {
        return itemRemarks;
    }

    public void setItemRemarks(String itemRemarks) {
        this.itemRemarks = itemRemarks;
    }

    /**
     * makeStatus, passStatus and takeStatus are raw Strings. Setting a status does not touch the
     * matching start or end time, which must be set separately.
     */
    public String getMakeStatus() {
        return makeStatus;
    }

    public void setMakeStatus(String makeStatus) {
        this.makeStatus = makeStatus;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public String getTakeStatus() {
        return takeStatus;
    }

    public void setTakeStatus(String takeStatus) {
        this.takeStatus = takeStatus;
    }

    /**
     * The make start time is a nullable Long. This class fixes no unit or epoch and does not check
     * that makeEndTime comes later.
     */
    public Long getMakeStartTime() {
        return makeStartTime;
    }

    public void setMakeStartTime(Long makeStartTime) {
        this.makeStartTime = makeStartTime;
    }

    public Long getMakeEndTime() {
        return makeEndTime;
    }

    public void setMakeEndTime(Long makeEndTime) {
        this.makeEndTime = makeEndTime;
    }

    public Long getPassStartTime() {
        return passStartTime;
    }

    public void setPassStartTime(Long passStartTime) {
        this.passStartTime = passStartTime;
    }

    public Long getPassEndTime() {
        return passEndTime;
    }

    public void setPassEndTime(Long passEndTime) {
        this.passEndTime = passEndTime;
    }

    public Long getTakeStartTime() {
        return takeStartTime;
    }

    public void setTakeStartTime(Long takeStartTime) {
        this.takeStartTime = takeStartTime;
    }

    public Long getTakeEndTime() {
        return takeEndTime;
    }

    public void setTakeEndTime(Long takeEndTime) {
        this.takeEndTime = takeEndTime;
    }

    public String getServingNo() {
        return servingNo;
    }

    public void setServingNo(String servingNo) {
        this.servingNo = servingNo;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getWaiterId() {
        return waiterId;
    }

    public void setWaiterId(String waiterId) {
        this.waiterId = waiterId;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public String getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(String cabinetId) {
        this.cabinetId = cabinetId;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }

    public String getItemSpuName() {
        return itemSpuName;
    }

    public void setItemSpuName(String itemSpuName) {
        this.itemSpuName = itemSpuName;
    }

    /**
     * Returns the raw serving code. ServingStatusEnum.getByCode("WAITING_CALL") yields PAUSE and
     * getByCode("RESUME") yields RESUME, while null or an unknown code yields null.
     */
    public String getServingStatus() {
        return servingStatus;
    }

    public void setServingStatus(String servingStatus) {
        this.servingStatus = servingStatus;
    }

    /**
     * Returns the raw urging code. UrgeStatusEnum.getByCode maps "NONE" and "URGE" to their
     * constants and maps anything else, including null, to null.
     */
    public String getUrgingStatus() {
        return urgingStatus;
    }

    public void setUrgingStatus(String urgingStatus) {
        this.urgingStatus = urgingStatus;
    }

    /**
     * A nullable Integer, so the count needs a null check before it is increased: getUrgingNum() +
     * 1 on an unset field throws NullPointerException when unboxed.
     */
    public Integer getUrgingNum() {
        return urgingNum;
    }

    public void setUrgingNum(Integer urgingNum) {
        this.urgingNum = urgingNum;
    }

    public Date getUrgingStartTime() {
        return urgingStartTime;
    }

    /**
     * Stores the caller's Date reference as is, so later changes to that Date object also change
     * this field. urgingNum and urgingStatus are not updated alongside it.
     */
    public void setUrgingStartTime(Date urgingStartTime) {
        this.urgingStartTime = urgingStartTime;
    }

    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object's
     * value.
     */
    public Date getProcessModifyTime() {
        return processModifyTime;
    }

    public void setProcessModifyTime(Date processModifyTime) {
        this.processModifyTime = processModifyTime;
    }

    public String getOrderBatchNo() {
        return orderBatchNo;
    }

    public void setOrderBatchNo(String orderBatchNo) {
        this.orderBatchNo = orderBatchNo;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
