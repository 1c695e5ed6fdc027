/*
 * Describes a printer to send a test print to, with the same settings as PrinterRequest plus a
 * network port. In this class the fields are declared below the accessors.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class PrinterTestRequest extends BaseRequest {
    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setPaperHeight(Integer paperHeight) {
        this.paperHeight = paperHeight;
    }

    public void setPaperWidth(Integer paperWidth) {
        this.paperWidth = paperWidth;
    }

    /**
     * Overwrites the 9100 default, and passing null clears it, so a caller who wants the default
     * should not call this setter.
     */
    public void setPort(Integer port) {
        this.port = port;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    /**
     * Prints address before deviceType and includes port, so the field order differs from
     * PrinterRequest's output.
     */
    public String toString() {
        return "PrinterTestRequest(super=" + super.toString() + ", printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", printerKind=" + this.getPrinterKind() + ", address=" + this.getAddress() + ", deviceType=" + this.getDeviceType() + ", port=" + this.getPort() + ", paperWidth=" + this.getPaperWidth() + ", paperHeight=" + this.getPaperHeight() + ", deviceBrandId=" + this.getDeviceBrandId() + ")";
    }

    public String getPrinterId() {
        return this.printerId;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public Integer getPrinterKind() {
        return this.printerKind;
    }

    public String getAddress() {
        return this.address;
    }

    public Integer getDeviceType() {
        return this.deviceType;
    }

    public Integer getPort() {
        return this.port;
    }

    public Integer getPaperWidth() {
        return this.paperWidth;
    }

    public Integer getPaperHeight() {
        return this.paperHeight;
    }

    public Integer getDeviceBrandId() {
        return this.deviceBrandId;
    }

    /**
     * 打印机ID
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 0：本地接口打印，1：云端服务器打印（新增无此参数）
     */
    private Integer printerKind;

    private String address;

    /**
     * 打印设备类型-1:蓝牙，2:网络，3:串口，4:USB
     */
    private Integer deviceType;

    /**
     * Defaults to 9100, so a test request built without calling setPort still carries port 9100.
     */
    private Integer port = 9100;

    /**
     * The paper sizes have no default and stay null unless they are set.
     */
    private Integer paperWidth;

    private Integer paperHeight;

    /**
     * 品牌:品牌:0-通用;1-佳博 ;2-芯烨;3-精臣;4-快商通
     */
    private Integer deviceBrandId;
}
