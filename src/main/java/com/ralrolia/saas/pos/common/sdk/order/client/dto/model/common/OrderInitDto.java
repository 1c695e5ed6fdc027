/*
 * Mutable holder of three string values, a device id and two time values, with plain getters and
 * setters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common;

public class OrderInitDto {

    private String initOrderDeviceId;

    /**
     * Times are kept as strings and no format or parsing is applied here, so callers must agree on
     * one format.
     */
    private String deviceActiveTime;

    /**
     * Stored independently of deviceActiveTime; no ordering between the two values is checked.
     */
    private String lastOrderInitOrderTime;

    public String getInitOrderDeviceId() {
        return initOrderDeviceId;
    }

    public void setInitOrderDeviceId(String initOrderDeviceId) {
        this.initOrderDeviceId = initOrderDeviceId;
    }

    public String getDeviceActiveTime() {
        return deviceActiveTime;
    }

    public void setDeviceActiveTime(String deviceActiveTime) {
        this.deviceActiveTime = deviceActiveTime;
    }

    public String getLastOrderInitOrderTime() {
        return lastOrderInitOrderTime;
    }

    public void setLastOrderInitOrderTime(String lastOrderInitOrderTime) {
        this.lastOrderInitOrderTime = lastOrderInitOrderTime;
    }
}
