/*
 * Carries printer hardware details as nine fields, stored exactly as set through hand-written
 * accessors. Lombok adds only toString, which also prints Object's identity string through
 * callSuper. PrintLocalConfigDto repeats the same nine fields flat and also holds one of these,
 * and nothing in either class copies values between the two.
 */
package com.ralrolia.pos.client.request.dto;

import lombok.ToString;

@ToString(callSuper = true)
public class PrintHardwareDto {
    private String mac;
    private String ip;
    private String printModel;
    private String printType;
    private String firmwareVersion;
    private String hardwareVersion;
    /**
     * cashSize is a String, so no numeric parsing or check happens here.
     */
    private String cashSize;
    private Boolean rePrint;
    /**
     * productionTime is kept as raw text; no date format is parsed or validated.
     */
    private String productionTime;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPrintModel() {
        return printModel;
    }

    public void setPrintModel(String printModel) {
        this.printModel = printModel;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getCashSize() {
        return cashSize;
    }

    public void setCashSize(String cashSize) {
        this.cashSize = cashSize;
    }

    public Boolean getRePrint() {
        return rePrint;
    }

    public void setRePrint(Boolean rePrint) {
        this.rePrint = rePrint;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }
}
