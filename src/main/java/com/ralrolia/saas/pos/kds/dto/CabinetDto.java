/*
 * Mutable bean holding a cabinet id and name alongside a device id, each with a plain getter and
 * setter and no validation, so any field may be null.
 */
package com.ralrolia.saas.pos.kds.dto;

public class CabinetDto {
    private String cabinetId;

    private String deviceId;

    private String cabinetName;

    public String getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(String cabinetId) {
        this.cabinetId = cabinetId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }
}
