/*
 * Holds four strings: a device id, an original and a new master contract number, and an original
 * master device id. Its getters and setters have no checks, so every field stays null until set.
 */
package com.ralrolia.pos.client.domain;

/**
 * Not Serializable, and it does not override equals or hashCode, so two instances compare by
 * identity even when their fields match.
 */
public class DeviceChangeBindDTO {

    private String deviceId;

    private String oriMasterContractNo;

    private String masterContractNo;

    private String oriMasterDeviceId;

    public String getOriMasterDeviceId() {
        return oriMasterDeviceId;
    }

    public void setOriMasterDeviceId(String oriMasterDeviceId) {
        this.oriMasterDeviceId = oriMasterDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOriMasterContractNo() {
        return oriMasterContractNo;
    }

    public void setOriMasterContractNo(String oriMasterContractNo) {
        this.oriMasterContractNo = oriMasterContractNo;
    }

    public String getMasterContractNo() {
        return masterContractNo;
    }

    public void setMasterContractNo(String masterContractNo) {
        this.masterContractNo = masterContractNo;
    }
}
