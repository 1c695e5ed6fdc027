/*
 * Carries the main POS device details returned when base config is initialized. Getters come from
 * Lombok and setters store values as given.
 */
package com.ralrolia.saas.pos.base.capability.client.dto;

import lombok.Getter;
import lombok.ToString;

@ToString
public class MainPosDTO {
    @Getter
    private String deviceId;
    @Getter
    private String deviceModel;
    @Getter
    private String sn;
    /**
     * The mode is kept boxed, so it stays null until set.
     */
    @Getter
    private Integer mode;
    /**
     * Times are kept as plain strings, so no date format is enforced here.
     */
    @Getter
    private String becomeMasterTime;
    @Getter
    private String activateTime;
    @Getter
    private String aliasName;

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setBecomeMasterTime(String becomeMasterTime) {
        this.becomeMasterTime = becomeMasterTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
