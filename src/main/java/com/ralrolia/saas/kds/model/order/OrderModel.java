/*
 * Mutable order record holding identity and numbering fields, area and table placement, order and
 * fulfillment status, fulfillment start and end times, item and fulfilled counts, table-joining
 * data, a free-form string map, and two separate Long versions, orderVersion and kdsOrderVersion.
 * State is read and written only through the plain accessors below, which store and return
 * references as given, with no checks, copies or defaults, except that extInfo starts as an empty
 * HashMap. Nothing in the class ties fields together, so any relation between itemCount and
 * fulfillCount, or between joinTableFlag and mainOrderId, must be kept by callers.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Accessors are written by hand rather than generated; this class declares no equals, hashCode or
 * toString of its own, so any it has come from BaseModel or Object.
 */
public class OrderModel extends BaseModel {
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 取餐编号
     */
    private String mealCode;
    /**
     * 出品编号
     */
    private String fulfillCode;
    /**
     * 流水号
     */
    private String serialNo;
    /**
     * 第三方流水号
     */
    private String thirdSerialNo;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 备注
     */
    private String remark;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 桌号id
     */
    private String tableId;
    /**
     * 桌号名称
     */
    private String tableName;
    /**
     * 出品状态
     */
    private String fulfillStatus;
    /**
     * 开台时间
     */
    private Date openTime;
    /**
     * 是否上传
     */
    private String uploadFlag;
    /**
     * 订单版本
     */
    private Long orderVersion;
    /**
     * 原因
     */
    private String reason;
    /**
     * 免拆卡标识
     */
    private String noCard;
    /**
     * 打包标识
     */
    private String packFlag;
    /**
     * 出品开始时间
     */
    private Date fulfillStartTime;
    /**
     * 出品完成时间
     */
    private Date fulfillEndTime;
    /**
     * 单品总数
     */
    private BigDecimal itemCount;
    /**
     * 出品总数
     */
    private BigDecimal fulfillCount;

    /**
     * 业态
     */
    private String businessFormat;
    /**
     * 并台标识
     */
    private String joinTableFlag;
    /**
     * 并台后的主订单id
     */
    private String mainOrderId;
    /**
     * 就餐人数
     */
    private Integer dinersNum;
    /**
     * 并台桌数
     */
    private Integer togetherTableNum;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo = new HashMap<>();

    /**
     * KDS订单版本号
     */
    private Long kdsOrderVersion;

    /**
     * Like every setter here, this assigns without validation, so null or blank ids are accepted
     * as they are.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setThirdSerialNo(String thirdSerialNo) {
        this.thirdSerialNo = thirdSerialNo;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so mutating that Date afterwards also
     * moves this order's open time; the fulfillment start and end time setters behave the same
     * way.
     */
    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    /**
     * orderVersion and kdsOrderVersion are separate Long values; setting one never touches the
     * other, so code that changes a version must pick the right one.
     */
    public void setOrderVersion(Long orderVersion) {
        this.orderVersion = orderVersion;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setFulfillStartTime(Date fulfillStartTime) {
        this.fulfillStartTime = fulfillStartTime;
    }

    public void setFulfillEndTime(Date fulfillEndTime) {
        this.fulfillEndTime = fulfillEndTime;
    }

    /**
     * Counts are BigDecimal, so compare them with compareTo, since equals treats 2 and 2.0 as
     * different values.
     */
    public void setItemCount(BigDecimal itemCount) {
        this.itemCount = itemCount;
    }

    public void setFulfillCount(BigDecimal fulfillCount) {
        this.fulfillCount = fulfillCount;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    /**
     * This boxed Integer stays null until set, and unboxing dinersNum or togetherTableNum into an
     * int then throws NullPointerException.
     */
    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    /**
     * Replaces the map reference itself, so passing null drops the initial empty HashMap and later
     * getExtInfo().put calls throw NullPointerException.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setKdsOrderVersion(Long kdsOrderVersion) {
        this.kdsOrderVersion = kdsOrderVersion;
    }

    /**
     * Getters return fields directly, so each returns null for any field never set.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getThirdSerialNo() {
        return thirdSerialNo;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getFulfillStatus() {
        return fulfillStatus;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this model.
     */
    public Date getOpenTime() {
        return openTime;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    /**
     * May return null before setOrderVersion is called; comparing it with a primitive long through
     * == or < unboxes it and throws NullPointerException on null.
     */
    public Long getOrderVersion() {
        return orderVersion;
    }

    public String getReason() {
        return reason;
    }

    public String getNoCard() {
        return noCard;
    }

    public String getPackFlag() {
        return packFlag;
    }

    public Date getFulfillStartTime() {
        return fulfillStartTime;
    }

    public Date getFulfillEndTime() {
        return fulfillEndTime;
    }

    /**
     * Returns the stored BigDecimal; because BigDecimal is immutable, callers cannot change the
     * count through it.
     */
    public BigDecimal getItemCount() {
        return itemCount;
    }

    public BigDecimal getFulfillCount() {
        return fulfillCount;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public Integer getTogetherTableNum() {
        return togetherTableNum;
    }

    /**
     * Hands out the live map, so puts and removes by callers change this order's ext info
     * directly; by default it is an empty, mutable HashMap.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    /**
     * Null until set, like orderVersion; this class never keeps the two versions in step.
     */
    public Long getKdsOrderVersion() {
        return kdsOrderVersion;
    }
}
