/*
 * Holds one order's data as a plain mutable record with no behavior beyond field access: each
 * private field has a getter that returns the stored reference and a setter that overwrites it.
 * Nothing is checked on the way in, so any field may stay null. No relation between fields is
 * enforced, whether among the fee amounts or among the identifiers. The class declares no
 * constructor, so the compiler supplies a public no-argument one and every field starts as null.
 * It overrides neither equals, hashCode nor toString, so two instances holding the same values
 * still compare unequal.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover;

import java.util.Date;

/**
 * Callers fill this through setters in any order, since no setter reads or depends on another
 * field.
 */
public class HandoverOrderDTO {
    /**
     * Numeric identifier kept apart from the String orderId below; neither is derived from the
     * other.
     */
    private Long id;
    private String shopId;
    private String brandId;
    private String kryShopId;
    private String kryBrandId;
    /**
     * Only these two timestamps use java.util.Date; every other date or time field in this class
     * is a String stored without parsing, so its format is whatever the caller supplies.
     */
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * The three order identifiers (orderId, orderNo, cloudOrderNo) are stored independently;
     * setting one leaves the others untouched.
     */
    private String orderId;
    private String orderNo;
    private String cloudOrderNo;
    private String orderType;
    /**
     * Flag-like fields here and in the table section are Strings rather than booleans, so any text
     * is accepted and the class gives the value no meaning.
     */
    private String joinPromoFlag;
    private String orderSource;
    private String orderChannel;
    private String orderField;
    private String businessFormat;
    private String orderStatus;
    /**
     * The three business-date fields are independent Strings; businessDate is not computed from
     * the checkout or close dates.
     */
    private String checkoutBusinessDate;
    private String closeBusinessDate;
    private String businessDate;
    /**
     * Amount fields use boxed Long, so an unset amount is null rather than zero, and auto-unboxing
     * it in arithmetic throws NullPointerException.
     */
    private Long totalFee;
    private Long afterDiscountFee;
    private Long actualFee;
    /**
     * No ordering between amounts is enforced; for example, actualFee may be set above totalFee
     * and both values are kept as given.
     */
    private Long actualReceive;
    private Long refundFee;
    private Long promoFee;
    private Long depositFee;
    private Long extraTotalFee;
    private Long extraPromoFee;
    /**
     * The table and joined-table fields that follow are raw Strings, apart from the two counts
     * further down.
     */
    private String multiTableFlag;
    private String tableId;
    private String tableName;
    private String joinTableNo;
    private String joinTableTime;
    private String joinTableFlag;
    private String mergeOrderFlag;
    private String splitOrderFlag;
    private String joinTableState;
    private String joinTableResults;
    private String areaId;
    private String areaName;
    /**
     * Counts are boxed Integer, so they also default to null, and they are not range-checked; a
     * negative value is stored as given.
     */
    private Integer dinersNum;
    private Integer tableNum;
    private String sellerId;
    private String sellerName;
    private String checkerId;
    private String checkerName;
    private String settleTime;
    /**
     * Another nullable Long amount; like the fees above, it is not reconciled with any other
     * field.
     */
    private Long mantissaFee;

    /**
     * There are two version fields of different types; the Long version and the String
     * orderVersion are set independently and never compared here.
     */
    private Long version;
    private String orderVersion;
    private String relatedOrderId;
    /**
     * Free-form String; the class does not parse or validate its content.
     */
    private String extInfo;

    /**
     * Both of these stay null unless a caller sets them; the class supplies no default for either.
     */
    private String reverseOrderType;
    private String closeTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    /**
     * Returns the same Date instance the field holds, so mutating the returned object changes this
     * DTO's state.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show
     * through getGmtCreate.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * Same reference behavior as setGmtCreate: the passed Date is stored as is.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCheckoutBusinessDate() {
        return checkoutBusinessDate;
    }

    public void setCheckoutBusinessDate(String checkoutBusinessDate) {
        this.checkoutBusinessDate = checkoutBusinessDate;
    }

    public String getCloseBusinessDate() {
        return closeBusinessDate;
    }

    public void setCloseBusinessDate(String closeBusinessDate) {
        this.closeBusinessDate = closeBusinessDate;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Returns null when no total was set, so callers that sum fees need a null check first.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }

    public String getMultiTableFlag() {
        return multiTableFlag;
    }

    public void setMultiTableFlag(String multiTableFlag) {
        this.multiTableFlag = multiTableFlag;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public String getJoinTableTime() {
        return joinTableTime;
    }

    public void setJoinTableTime(String joinTableTime) {
        this.joinTableTime = joinTableTime;
    }

    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    public String getMergeOrderFlag() {
        return mergeOrderFlag;
    }

    public void setMergeOrderFlag(String mergeOrderFlag) {
        this.mergeOrderFlag = mergeOrderFlag;
    }

    public String getSplitOrderFlag() {
        return splitOrderFlag;
    }

    public void setSplitOrderFlag(String splitOrderFlag) {
        this.splitOrderFlag = splitOrderFlag;
    }

    public String getJoinTableState() {
        return joinTableState;
    }

    public void setJoinTableState(String joinTableState) {
        this.joinTableState = joinTableState;
    }

    public String getJoinTableResults() {
        return joinTableResults;
    }

    public void setJoinTableResults(String joinTableResults) {
        this.joinTableResults = joinTableResults;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * May return null even though the value is a count, since the field is a boxed Integer.
     */
    public Integer getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public Integer getTableNum() {
        return tableNum;
    }

    public void setTableNum(Integer tableNum) {
        this.tableNum = tableNum;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(String orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getReverseOrderType() {
        return reverseOrderType;
    }

    public void setReverseOrderType(String reverseOrderType) {
        this.reverseOrderType = reverseOrderType;
    }

    public String getCloseTime() {
        return closeTime;
    }

    /**
     * Like every other setter, this replaces the field unconditionally, so passing null clears the
     * stored close time.
     */
    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }
}
