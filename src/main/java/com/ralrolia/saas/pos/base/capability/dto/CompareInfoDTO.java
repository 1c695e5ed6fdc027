/*
 * Holds the values CompareMainPosDTO carries for comparing main POS devices: activation time, the
 * time the device became master, and its device id. @ToString builds toString from all three
 * fields.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

@ToString
public class CompareInfoDTO {
    /**
     * 激活时间
     */
    private String activateTime;
    /**
     * 变成masterpos的时间
     */
    private String becomeMasterTime;
    /**
     * 设备id
     */
    private String deviceId;

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public void setBecomeMasterTime(String becomeMasterTime) {
        this.becomeMasterTime = becomeMasterTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public String getBecomeMasterTime() {
        return becomeMasterTime;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
