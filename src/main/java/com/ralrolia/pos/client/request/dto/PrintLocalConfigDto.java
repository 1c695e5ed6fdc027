/*
 * Bundles a printer's whole local configuration: a nested settings object, a nested hardware
 * object and a nested cloud settings object, plus a flat copy of the nine hardware fields found in
 * PrintHardwareDto. Every accessor just stores or returns the reference, so a nested object stays
 * shared with whoever passed it in, and changes made through it show up here. The flat fields and
 * printHardwareDto are independent; setting mac here leaves printHardwareDto.getMac() unchanged,
 * and the reverse also holds.
 */
package com.ralrolia.pos.client.request.dto;

import lombok.ToString;

/**
 * The generated toString calls each nested object's own toString, so nested values appear inline,
 * each with Object's identity string from callSuper.
 */
@ToString(callSuper = true)
public class PrintLocalConfigDto {
    /**
     * Each of the three nested objects is null until its setter is called, so check it before
     * reading its fields.
     */
    private PrintSettingDto printSettingDto;
    private PrintHardwareDto printHardwareDto;

    private PrintCloudSetttingDto printCloudSetttingDto;


    private String mac;
    private String ip;
    private String printModel;
    private String printType;
    private String firmwareVersion;
    private String hardwareVersion;
    private String cashSize;
    private Boolean rePrint;
    private String productionTime;




    public PrintCloudSetttingDto getPrintCloudSetttingDto() {
        return printCloudSetttingDto;
    }

    public void setPrintCloudSetttingDto(PrintCloudSetttingDto printCloudSetttingDto) {
        this.printCloudSetttingDto = printCloudSetttingDto;
    }

    public PrintSettingDto getPrintSettingDto() {
        return printSettingDto;
    }

    public void setPrintSettingDto(PrintSettingDto printSettingDto) {
        this.printSettingDto = printSettingDto;
    }

    public PrintHardwareDto getPrintHardwareDto() {
        return printHardwareDto;
    }

    public void setPrintHardwareDto(PrintHardwareDto printHardwareDto) {
        this.printHardwareDto = printHardwareDto;
    }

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
