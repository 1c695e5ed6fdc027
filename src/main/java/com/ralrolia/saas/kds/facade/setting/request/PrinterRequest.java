/*
 * Describes a printer for create or update: its identity, local or cloud printing, the connection
 * type, address, paper size and brand. Every field uses a nullable wrapper type.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class PrinterRequest extends BaseRequest {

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

    /**
     * 打印设备类型-1:蓝牙，2:网络，3:串口，4:USB
     */
    private Integer deviceType;

    /**
     * This is the connection address of the printer; its form depends on deviceType and is not
     * checked here.
     */
    private String address;

    /**
     * Paper width and height are plain Integers, and this class enforces no unit or range on them.
     */
    private Integer paperWidth;

    private Integer paperHeight;

    /**
     * 品牌:品牌:0-通用;1-佳博 ;2-芯烨;3-精臣;4-快商通;5-美团
     */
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
     * Prints every field after the BaseRequest text, including the address, so the full printer
     * setup appears in logs.
     */
    public String toString() {
        return "PrinterRequest(super=" + super.toString() + ", printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", printerKind=" + this.getPrinterKind() + ", deviceType=" + this.getDeviceType() + ", address=" + this.getAddress() + ", paperWidth=" + this.getPaperWidth() + ", paperHeight=" + this.getPaperHeight() + ", deviceBrandId=" + this.getDeviceBrandId() + ")";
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

    public Integer getDeviceType() {
        return this.deviceType;
    }

    public String getAddress() {
        return this.address;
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
