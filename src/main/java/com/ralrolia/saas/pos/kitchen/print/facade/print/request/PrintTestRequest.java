/*
 * Describes one printer for a test print: its id, connection and model codes, the ticket template
 * to print, address, paper size, buzzer settings, source, brand, proxy, platform and printer kind.
 * Each field is written through a plain setter and read back unchanged, and nothing checks codes
 * or ranges. Three fields start with defaults, so a request left unset still carries a ring count
 * of 1, proxy type 1 and platform "3".
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PrintTestRequest extends BaseRequest {

    //打印机ID
    private String printId;
    //打印机连接方式字典:    2-以太网(网口打印机)、3-蓝牙、4-USB
    private int deviceType;
    //打印机型号 字典：   0-网口,1-USB,2-蓝牙,3-蓝牙防串;
    private int deviceModel;
    //票据类型字典：  receipt-收银小票 , bigCheck-总结账单 , picking-明细小票 , kitchen-厨房小票 , bar-出杯小票 , summary-上班小票 , offWork-交班小票
    private String templateType;
    //打印机地址
    private String address;
    //打印机名称
    private String printName;
    //打印机纸张宽度
    private Integer paperWidth;
    //打印机纸张高度
    private Integer paperHeight;
    //打印机纸张间距
    private Integer paperSpace;
    //打印机连接USB 字段，解码后作为串口地址
    private String solubility;
    //是否需要开启蜂鸣，适用商米打印机
    private boolean buzzingFlag;
    //蜂鸣次数
    private int ringCount = 1;
    //打印机来源 商米打印机：  sunmi
    private String printSource;
    //打印机品牌（sunmi_printer_brand_id）
    private int deviceBrandId;
    //代理类型，默认为1
    private int proxyType = 1;

    private String printDeviceId;
    /**
     * 1: App
     * 2: Pad
     * 3: 桌面
     * 4: Windows
     * 5: 飞蛾打印机
     * 6: 飞蛾厨显
     * 7: 后厨打印宝
     */
    private String devicePlatform = "3";

    /**
     * 0 打印机
     * 1 monitor打印
     * 2 vendor打印
     */
    private int printerKind;
    /**
     * printId is the printer id; printDeviceId is a separate field with its own accessors, and
     * neither is filled from the other.
     */
    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    /**
     * Returns the connection code from the 2/3/4 dictionary, which numbers Ethernet, Bluetooth and
     * USB differently from deviceModel, so the two values are not interchangeable.
     */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * deviceModel uses its own codes 0 to 3, where 1 is USB and 2 is Bluetooth, the reverse of
     * their order in deviceType.
     */
    public int getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Returns the ticket template key as a string such as receipt, kitchen or offWork; the setter
     * accepts any string.
     */
    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    /**
     * Paper sizes are boxed Integers that stay null until set, so a caller that unboxes them must
     * check first; the int fields instead default to 0.
     */
    public Integer getPaperWidth() {
        return paperWidth;
    }

    public void setPaperWidth(Integer paperWidth) {
        this.paperWidth = paperWidth;
    }

    public Integer getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(Integer paperHeight) {
        this.paperHeight = paperHeight;
    }

    public Integer getPaperSpace() {
        return paperSpace;
    }

    public void setPaperSpace(Integer paperSpace) {
        this.paperSpace = paperSpace;
    }

    /**
     * Returns the USB string exactly as stored; decoding it into a serial-port address is not done
     * in this class.
     */
    public String getSolubility() {
        return solubility;
    }

    public void setSolubility(String solubility) {
        this.solubility = solubility;
    }

    /**
     * buzzingFlag defaults to false, so the buzzer stays off unless a caller sets it.
     */
    public boolean isBuzzingFlag() {
        return buzzingFlag;
    }

    public void setBuzzingFlag(boolean buzzingFlag) {
        this.buzzingFlag = buzzingFlag;
    }

    /**
     * Starts at 1; the setter accepts any int, including zero or negative values.
     */
    public int getRingCount() {
        return ringCount;
    }

    public void setRingCount(int ringCount) {
        this.ringCount = ringCount;
    }

    public String getPrintSource() {
        return printSource;
    }

    public void setPrintSource(String printSource) {
        this.printSource = printSource;
    }

    public int getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(int deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    /**
     * Returns 1 when the setter was never called.
     */
    public int getProxyType() {
        return proxyType;
    }

    public void setProxyType(int proxyType) {
        this.proxyType = proxyType;
    }

    public String getPrintDeviceId() {
        return printDeviceId;
    }
    public void setPrintDeviceId(String printDeviceId) {
        this.printDeviceId = printDeviceId;
    }

    /**
     * Defaults to "3", which the field comment lists as desktop; the codes are strings, so compare
     * them with equals rather than ==.
     */
    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    /**
     * Per the field comment, 0 means a printer, 1 monitor printing and 2 vendor printing; an unset
     * request reports 0.
     */
    public int getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(int printerKind) {
        this.printerKind = printerKind;
    }
}
