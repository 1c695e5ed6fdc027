/*
 * Holds one printer's settings as a mutable bean: its identity and name, connection addresses,
 * brand and model codes, paper size, ring and health flags, attached ticket outlets, an optional
 * backup printer and its upgrade state. Each field is read and written only through a plain getter
 * and setter that does no checking, so null or any number is accepted and validation is left to
 * callers. The constructor gives four Boolean flags a starting value and leaves every other field
 * null. No equals or hashCode is declared, so instances compare by identity. toString walks into
 * the nested backup printer and upgrade objects.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

public class PrinterDTO {
    private String id;
    private String name;
    /**
     * Boxed, so null means the kind was never set, which is distinct from any numeric code such as
     * 0.
     */
    private Integer printerKind;
    private String address;
    private String macAddress;
    private String proxyAddress;
    private Integer deviceType;
    private Integer deviceModel;
    /**
     * Paper width, height and spacing are boxed and unchecked: they may be null, zero or negative,
     * and code that does arithmetic with them must guard against null first.
     */
    private Integer paperWidth;
    private Integer paperHeight;
    private Integer paperSpace;
    private Integer concentration;
    /**
     * The constructor sets this to true, so a new instance reads as healthy before any status has
     * been recorded.
     */
    private Boolean isHealthy;
    private Boolean isOpenRing;
    private Integer ringCount;
    /**
     * The constructor does not seed this flag, so it stays null until set, and unboxing it to
     * boolean would throw NullPointerException.
     */
    private Boolean isConfigComplete;
    private Boolean enableFlag;
    /**
     * Holds whatever list reference the setter receives, so later changes the caller makes to that
     * list show through this object.
     */
    private List<TicketOutletDTO> ticketOutlets;
    private Integer deviceBrandId;
    private String deviceBrandName;
    private String deviceModelName;
    /**
     * Nothing here keeps bakPrinterDeviceId, isOpenBakPrinter and bakPrinter consistent with one
     * another. Each is set on its own, so a caller that changes one must update the others itself.
     */
    private String bakPrinterDeviceId;
    private Boolean isOpenBakPrinter;
    /**
     * Self-typed, so a backup printer can carry its own backup. toString prints this nested
     * printer in full, so a chain of backups is printed to its whole depth.
     */
    private PrinterDTO bakPrinter;
    private String extendInstructInfo;
    /**
     * Not seeded by the constructor: null until set, like isConfigComplete.
     */
    private  Boolean statusDetection;
    private String sn;
    private String gatewayAddress;
    private String netmaskAddress;
    private String intelligentPrinter;
    private String intelligentPrinterMode;
    private String source;
    /**
     * May be null. toString then prints "printerUpgrade=null" rather than the nested fields.
     */
    private PrinterUpgradeDTO printerUpgrade;
    public void setAddress(final String address) {
        this.address = address;
    }

    public void setBakPrinter(final PrinterDTO bakPrinter) {
        this.bakPrinter = bakPrinter;
    }

    public void setBakPrinterDeviceId(final String bakPrinterDeviceId) {
        this.bakPrinterDeviceId = bakPrinterDeviceId;
    }

    public void setConcentration(final Integer concentration) {
        this.concentration = concentration;
    }

    public void setDeviceBrandId(final Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public void setDeviceBrandName(final String deviceBrandName) {
        this.deviceBrandName = deviceBrandName;
    }

    public void setDeviceModel(final Integer deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceModelName(final String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public void setDeviceType(final Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setEnableFlag(final Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setExtendInstructInfo(final String extendInstructInfo) {
        this.extendInstructInfo = extendInstructInfo;
    }

    public void setGatewayAddress(final String gatewayAddress) {
        this.gatewayAddress = gatewayAddress;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIntelligentPrinter(final String intelligentPrinter) {
        this.intelligentPrinter = intelligentPrinter;
    }

    public void setIntelligentPrinterMode(final String intelligentPrinterMode) {
        this.intelligentPrinterMode = intelligentPrinterMode;
    }

    public void setIsConfigComplete(final Boolean isConfigComplete) {
        this.isConfigComplete = isConfigComplete;
    }

    public void setIsHealthy(final Boolean isHealthy) {
        this.isHealthy = isHealthy;
    }

    public void setIsOpenBakPrinter(final Boolean isOpenBakPrinter) {
        this.isOpenBakPrinter = isOpenBakPrinter;
    }

    public void setIsOpenRing(final Boolean isOpenRing) {
        this.isOpenRing = isOpenRing;
    }

    public void setMacAddress(final String macAddress) {
        this.macAddress = macAddress;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setNetmaskAddress(final String netmaskAddress) {
        this.netmaskAddress = netmaskAddress;
    }

    public void setPaperHeight(final Integer paperHeight) {
        this.paperHeight = paperHeight;
    }

    public void setPaperSpace(final Integer paperSpace) {
        this.paperSpace = paperSpace;
    }

    public void setPaperWidth(final Integer paperWidth) {
        this.paperWidth = paperWidth;
    }

    public void setPrinterKind(final Integer printerKind) {
        this.printerKind = printerKind;
    }

    public void setPrinterUpgrade(final PrinterUpgradeDTO printerUpgrade) {
        this.printerUpgrade = printerUpgrade;
    }

    public void setProxyAddress(final String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    public void setRingCount(final Integer ringCount) {
        this.ringCount = ringCount;
    }

    public void setSn(final String sn) {
        this.sn = sn;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setStatusDetection(final Boolean statusDetection) {
        this.statusDetection = statusDetection;
    }

    /**
     * Stores the given reference as is. No copy is made and null is accepted, so getTicketOutlets
     * can return null.
     */
    public void setTicketOutlets(final List<TicketOutletDTO> ticketOutlets) {
        this.ticketOutlets = ticketOutlets;
    }

    /**
     * Starts with Object's toString, which is the class name plus an identity hash, so two
     * instances with equal field values still print differently. Fields are read through their
     * getters, and nulls print as "null". bakPrinter, printerUpgrade and each outlet in the list
     * are printed through their own toString.
     */
    public String toString() {
        return "PrinterDTO(super=" + super.toString() + ", id=" + this.getId() + ", name=" + this.getName() + ", printerKind=" + this.getPrinterKind() + ", address=" + this.getAddress() + ", macAddress=" + this.getMacAddress() + ", proxyAddress=" + this.getProxyAddress() + ", deviceType=" + this.getDeviceType() + ", deviceModel=" + this.getDeviceModel() + ", paperWidth=" + this.getPaperWidth() + ", paperHeight=" + this.getPaperHeight() + ", paperSpace=" + this.getPaperSpace() + ", concentration=" + this.getConcentration() + ", isHealthy=" + this.getIsHealthy() + ", isOpenRing=" + this.getIsOpenRing() + ", ringCount=" + this.getRingCount() + ", isConfigComplete=" + this.getIsConfigComplete() + ", enableFlag=" + this.getEnableFlag() + ", ticketOutlets=" + this.getTicketOutlets() + ", deviceBrandId=" + this.getDeviceBrandId() + ", deviceBrandName=" + this.getDeviceBrandName() + ", deviceModelName=" + this.getDeviceModelName() + ", bakPrinterDeviceId=" + this.getBakPrinterDeviceId() + ", isOpenBakPrinter=" + this.getIsOpenBakPrinter() + ", bakPrinter=" + this.getBakPrinter() + ", extendInstructInfo=" + this.getExtendInstructInfo() + ", statusDetection=" + this.getStatusDetection() + ", sn=" + this.getSn() + ", gatewayAddress=" + this.getGatewayAddress() + ", netmaskAddress=" + this.getNetmaskAddress() + ", intelligentPrinter=" + this.getIntelligentPrinter() + ", intelligentPrinterMode=" + this.getIntelligentPrinterMode() + ", source=" + this.getSource() + ", printerUpgrade=" + this.getPrinterUpgrade() + ")";
    }

    /**
     * Seeds isHealthy true, isOpenRing false, enableFlag true and isOpenBakPrinter false. Every
     * other Boolean, Integer, String and list field starts null.
     */
    public PrinterDTO() {
        this.isHealthy = true;
        this.isOpenRing = false;
        this.enableFlag = true;
        this.isOpenBakPrinter = false;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPrinterKind() {
        return this.printerKind;
    }

    public String getAddress() {
        return this.address;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getProxyAddress() {
        return this.proxyAddress;
    }

    public Integer getDeviceType() {
        return this.deviceType;
    }

    public Integer getDeviceModel() {
        return this.deviceModel;
    }

    public Integer getPaperWidth() {
        return this.paperWidth;
    }

    public Integer getPaperHeight() {
        return this.paperHeight;
    }

    public Integer getPaperSpace() {
        return this.paperSpace;
    }

    public Integer getConcentration() {
        return this.concentration;
    }

    /**
     * Returns the boxed value. It is true from construction unless a caller has explicitly set it
     * to false or null.
     */
    public Boolean getIsHealthy() {
        return this.isHealthy;
    }

    public Boolean getIsOpenRing() {
        return this.isOpenRing;
    }

    public Integer getRingCount() {
        return this.ringCount;
    }

    public Boolean getIsConfigComplete() {
        return this.isConfigComplete;
    }

    public Boolean getEnableFlag() {
        return this.enableFlag;
    }

    public List<TicketOutletDTO> getTicketOutlets() {
        return this.ticketOutlets;
    }

    public Integer getDeviceBrandId() {
        return this.deviceBrandId;
    }

    public String getDeviceBrandName() {
        return this.deviceBrandName;
    }

    public String getDeviceModelName() {
        return this.deviceModelName;
    }

    public String getBakPrinterDeviceId() {
        return this.bakPrinterDeviceId;
    }

    /**
     * False from construction. Reading it says nothing about whether bakPrinter or
     * bakPrinterDeviceId has been filled in.
     */
    public Boolean getIsOpenBakPrinter() {
        return this.isOpenBakPrinter;
    }

    public PrinterDTO getBakPrinter() {
        return this.bakPrinter;
    }

    public String getExtendInstructInfo() {
        return this.extendInstructInfo;
    }

    public Boolean getStatusDetection() {
        return this.statusDetection;
    }

    public String getSn() {
        return this.sn;
    }

    public String getGatewayAddress() {
        return this.gatewayAddress;
    }

    public String getNetmaskAddress() {
        return this.netmaskAddress;
    }

    public String getIntelligentPrinter() {
        return this.intelligentPrinter;
    }

    public String getIntelligentPrinterMode() {
        return this.intelligentPrinterMode;
    }

    public String getSource() {
        return this.source;
    }

    public PrinterUpgradeDTO getPrinterUpgrade() {
        return this.printerUpgrade;
    }
}
