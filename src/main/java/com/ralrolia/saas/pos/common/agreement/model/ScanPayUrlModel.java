/*
 * Holds the data behind a scan-to-pay order code: organization, order id and number, amounts,
 * creation and order times, table, shop and brand ids, operator, code source, and the short code
 * and raw code URL. Each @Tag number gives its field a fixed number for protostuff encoding, such
 * as the Base64 form ProtoBufUtil builds. The getters and setters only read and write fields, and
 * toString prints all sixteen fields. The class is marked deprecated.
 */
package com.ralrolia.saas.pos.common.agreement.model;

import io.protostuff.Tag;

/**
 * 描述:模型定义
 */
@Deprecated
public class ScanPayUrlModel {

    //版本号
    @Tag(1)
    private int codeVersion = 1;

    //所属组织id
    @Tag(2)
    private String orgId;

    //创建时间-秒时间戳
    @Tag(3)
    private Integer gmtCreated;

    //外部订单ID
    @Tag(4)
    private String outOrderId;

    //订单编号
    @Tag(5)
    private String outOrderNo;

    //订单总金额
    @Tag(6)
    private long orderAmount;

    //下单时间-秒时间戳
    @Tag(7)
    private Integer placeOrderTime;

    //桌号
    @Tag(8)
    private String table;

    //防穿透字段
    @Tag(9)
    private String outBizId;

    //应付金额
    @Tag(10)
    private Long payAmount;

    //外部商家ID
    @Tag(12)
    private Integer outShopId;

    /**
     * Tag numbers jump from 10 to 12 here. Keep existing numbers unchanged, because encoded data
     * identifies each field by its number and not by its name.
     */
    @Tag(13)
    private Integer outBrandId;

    @Tag(14)
    private String operatorId;

    //二码来源
    @Tag(15)
    private Integer preCodeSource;

    /**
     * 短码
     */
    private String shortCode;

    /**
     * 原始码
     */
    private String scanPayCodeUrl;

    /**
     * The field initializer sets this to 1. ProtoBufUtil.deserializer merges data into a freshly
     * constructed object, so the value stays 1 when the data holds nothing for tag 1.
     */
    public int getCodeVersion() {
        return codeVersion;
    }

    public void setCodeVersion(int codeVersion) {
        this.codeVersion = codeVersion;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    /**
     * orderAmount is a primitive long, so it reads 0 when never set. payAmount is a Long, so it
     * reads null instead.
     */
    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(Integer gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public Integer getPlaceOrderTime() {
        return placeOrderTime;
    }

    public void setPlaceOrderTime(Integer placeOrderTime) {
        this.placeOrderTime = placeOrderTime;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getOutBizId() {
        return outBizId;
    }

    public void setOutBizId(String outBizId) {
        this.outBizId = outBizId;
    }

    /**
     * This returns null when no payable amount was set, so unboxing it into a long would throw
     * NullPointerException.
     */
    public Long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Integer outShopId) {
        this.outShopId = outShopId;
    }

    public Integer getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(Integer outBrandId) {
        this.outBrandId = outBrandId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public Integer getPreCodeSource() {
        return preCodeSource;
    }

    public void setPreCodeSource(Integer preCodeSource) {
        this.preCodeSource = preCodeSource;
    }

    @Override
    public String toString() {
        // shortCode and scanPayCodeUrl are printed without the single quotes that wrap the other
        // String fields.
        return "ScanPayUrlModel{" +
                "codeVersion=" + codeVersion +
                ", orgId='" + orgId + '\'' +
                ", gmtCreated=" + gmtCreated +
                ", outOrderId='" + outOrderId + '\'' +
                ", outOrderNo='" + outOrderNo + '\'' +
                ", orderAmount=" + orderAmount +
                ", placeOrderTime=" + placeOrderTime +
                ", table='" + table + '\'' +
                ", outBizId='" + outBizId + '\'' +
                ", payAmount=" + payAmount +
                ", outShopId=" + outShopId +
                ", outBrandId=" + outBrandId +
                ", operatorId='" + operatorId + '\'' +
                ", preCodeSource=" + preCodeSource +
                ", shortCode=" + shortCode +
                ", scanPayCodeUrl=" + scanPayCodeUrl +
                '}';
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getScanPayCodeUrl() {
        return scanPayCodeUrl;
    }

    public void setScanPayCodeUrl(String scanPayCodeUrl) {
        this.scanPayCodeUrl = scanPayCodeUrl;
    }
}
