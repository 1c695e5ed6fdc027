/*
 * Plain mutable holder for an event record: its id, type, message id and environment; the device,
 * brand and shop ids; a status flag, retry count and two timestamps; lists of order numbers and
 * order ids; and a string payload. Each field is set and read through hand-written accessors that
 * store and return list references as given, with no checks. The class defines no equals, hashCode
 * or toString, so instances compare by identity.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.util.List;

public class FulfillEventDTO {
    private Long id;
    private String type;
    /**
     * orderNos and orderIds are separate lists, and nothing here keeps their lengths or order
     * matched.
     */
    private List<String> orderNos;
    private List<String> orderIds;
    private String msgId;
    private String env;
    private Long gmtCreate;

    /**
     * A primitive, so it reads 0 rather than null when never set, unlike every other field here.
     */
    private int retryTimes;

    private String deviceId;
    private String brandId;
    private String shopId;

    private String statusFlag;

    private Long gmtModified;

    /**
     * The payload is kept as an unparsed String, and callers decode any structure in it
     * themselves.
     */
    private String data;

    public void setId(Long id) {
        this.id = id;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public String getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getData() {
        return data;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModified() {
        return gmtModified;
    }

    public String getEnv() {
        return env;
    }
}
