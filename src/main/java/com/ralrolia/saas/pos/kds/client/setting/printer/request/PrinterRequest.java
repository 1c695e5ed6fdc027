/*
 * Request holding one printer's settings: ID, name, kind, device type, network address and port,
 * paper size, and device brand. The numeric fields use wrapper types, so each can stay null when
 * the caller leaves it out. The class only stores values and makes no range or format checks.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class PrinterRequest extends BaseRequest {

    private Long printerId;

    private String printerName;

    private Integer printerKind;

    private Integer deviceType;

    private String address;

    private Integer port;

    private Integer paperWidth;

    private Integer paperHeight;

    private Integer deviceBrandId;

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

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    /**
     * Builds the text from super.toString() and then every field through its getter, in
     * declaration order. String concatenation renders unset fields as null, and a new field shows
     * up here only if it is also added to this expression.
     */
    @Override
    public String toString() {
        return "PrinterRequest(super=" + super.toString() + ", printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", printerKind=" + this.getPrinterKind() + ", deviceType=" + this.getDeviceType() + ", address=" + this.getAddress() + ", port=" + this.getPort() + ", paperWidth=" + this.getPaperWidth() + ", paperHeight=" + this.getPaperHeight() + ", deviceBrandId=" + this.getDeviceBrandId() + ")";
    }

    public Long getPrinterId() {
        return this.printerId;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public Integer getPrinterKind() {
        return this.printerKind;
    }

    public Integer getDeviceType() {
        return this.deviceType;
    }

    public String getAddress() {
        return this.address;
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

}
