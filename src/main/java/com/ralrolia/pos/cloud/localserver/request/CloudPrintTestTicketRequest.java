/*
 * Collects what is needed to print one test ticket: printer address and ids, proxy details, brand
 * and shop ids, device kind and model codes, template, paper size, ring settings and extra
 * instruction text. Several fields start with defaults, so a request built with only a few setters
 * still carries values for the rest. The other strings start null and the other ints start at 0.
 */
package com.ralrolia.pos.cloud.localserver.request;

public class CloudPrintTestTicketRequest {
    private String macAddress;
    /**
     * printIp, deviceId and proxyDeviceId start as empty strings, so their getters return ""
     * rather than null when unset. Their setters still accept null.
     */
    private String printIp = "";
    private String deviceId = "";
    private String proxyDeviceId = "";
    /**
     * Two brand ids and two shop ids are kept side by side, and the class never derives one from
     * the other.
     */
    private String brandId;
    private String kryBrandId;
    private String kryShopId;
    private String shopId;
    private String printId;
    private String proxyAddress;
    /**
     * deviceType has no initializer, so it is 0 unless set.
     */
    private int deviceType;
    /**
     * proxyType, deviceModel, printerKind and deviceBrandId start at 1, -1, 1 and -1. Their codes
     * are passed on as given and never checked against a list.
     */
    private int proxyType = 1;
    private int deviceModel = -1;
    private int printerKind = 1;
    private int deviceBrandId = -1;
    /**
     * The platform code is a String defaulting to "4", not an int like the other device codes.
     */
    private String devicePlatform = "4";
    private String templateType;
    /**
     * Paper width defaults to 80 while height and spacing default to 0, so an untouched request
     * sets only the width.
     */
    private int paperWidth = 80;
    private int paperHeight;
    private int paperSpace;
    /**
     * Ringing is off by default and ringCount starts at 0. Nothing here ties the count to openRing
     * being true.
     */
    private boolean openRing = false;
    private String printName;
    private int ringCount;
    /**
     * Free-form extra instruction text, null unless set.
     */
    private String extendInstructInfo;


    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public void setProxyAddress(String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    public String getProxyDeviceId() {
        return proxyDeviceId;
    }

    public void setProxyDeviceId(String proxyDeviceId) {
        this.proxyDeviceId = proxyDeviceId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public String getPrintIp() {
        return printIp;
    }

    public void setPrintIp(String printIp) {
        this.printIp = printIp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getProxyType() {
        return proxyType;
    }

    public void setProxyType(int proxyType) {
        this.proxyType = proxyType;
    }

    public int getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(int printerKind) {
        this.printerKind = printerKind;
    }

    public int getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(int deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getPrintName() {
        return printName;
    }

    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public int getPaperWidth() {
        return paperWidth;
    }

    public void setPaperWidth(int paperWidth) {
        this.paperWidth = paperWidth;
    }

    public int getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(int paperHeight) {
        this.paperHeight = paperHeight;
    }

    public int getPaperSpace() {
        return paperSpace;
    }

    public void setPaperSpace(int paperSpace) {
        this.paperSpace = paperSpace;
    }

    public boolean isOpenRing() {
        return openRing;
    }

    public void setOpenRing(boolean openRing) {
        this.openRing = openRing;
    }

    public int getRingCount() {
        return ringCount;
    }

    public void setRingCount(int ringCount) {
        this.ringCount = ringCount;
    }

    public String getExtendInstructInfo() {
        return extendInstructInfo;
    }

    public void setExtendInstructInfo(String extendInstructInfo) {
        this.extendInstructInfo = extendInstructInfo;
    }
}
