/*
 * Describes a printer's binding to a shop: the bind flag, the printer and shop ids, the main POS
 * address, gateway, netmask, state and device id, the printer names, extra info and a firmware
 * upgrade path. Every field is a String with a plain getter and setter. Each field carries a
 * distinct @TextOrder number, 1 through 13, in declaration order.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;

public class PrinterOrgBindResponse {


    /**
     * 绑定状态 Y:已绑定,其他：未绑定
     */
    @TextOrder(1)
    private String bindFlg;
    /**
     * 打印机 id
     */
    @TextOrder(2)
    private String printerId;
    /**
     * 门店 id
     */
    @TextOrder(3)
    private String shopId;
    /**
     * 门店口袋前台设备的 ip地址
     */
    @TextOrder(4)
    private String mainPosIp;
    /**
     * Holds the main POS gateway as text, beside mainPosIp and mainPosNetmask; nothing here checks
     * its format.
     */
    @TextOrder(5)
    private String mainPosGateway;
    @TextOrder(6)
    private String mainPosNetmask;
    /**
     * 主POS对应的kry门店id
     */
    @TextOrder(7)
    private String kryShopId;
    /**
     * Free text; this class does not restrict the values the state can take.
     */
    @TextOrder(8)
    private String mainPosState;
    @TextOrder(9)
    private String printerName;
    /**
     * Stored next to printerName as a separate String, and nothing here links the two.
     */
    @TextOrder(10)
    private String bakPrinterName;
    /**
     * The annotation sits above the Javadoc but still applies to the next declaration, extInfo, so
     * extInfo takes order 11.
     */
    @TextOrder(11)
    /**
     * 额外信息
     */
    private String extInfo;

    /**
     * 固件升级链接地址
     */
    @TextOrder(12)
    private String firmwareUpgradePath;

    /**
     * 主 pos 设备 id
     */
    @TextOrder(13)
    private String mainDeviceId;


    /**
     * The accessors below do no checks or conversion: each getter returns exactly what was last
     * set, or null.
     */
    public String getBindFlg() {
        return bindFlg;
    }

    public void setBindFlg(String bindFlg) {
        this.bindFlg = bindFlg;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMainPosIp() {
        return mainPosIp;
    }

    public void setMainPosIp(String mainPosIp) {
        this.mainPosIp = mainPosIp;
    }

    public String getMainPosGateway() {
        return mainPosGateway;
    }

    public void setMainPosGateway(String mainPosGateway) {
        this.mainPosGateway = mainPosGateway;
    }

    public String getMainPosNetmask() {
        return mainPosNetmask;
    }

    public void setMainPosNetmask(String mainPosNetmask) {
        this.mainPosNetmask = mainPosNetmask;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getMainPosState() {
        return mainPosState;
    }

    public void setMainPosState(String mainPosState) {
        this.mainPosState = mainPosState;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getBakPrinterName() {
        return bakPrinterName;
    }

    public void setBakPrinterName(String bakPrinterName) {
        this.bakPrinterName = bakPrinterName;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getFirmwareUpgradePath() {
        return firmwareUpgradePath;
    }

    public void setFirmwareUpgradePath(String firmwareUpgradePath) {
        this.firmwareUpgradePath = firmwareUpgradePath;
    }

    public String getMainDeviceId() {
        return mainDeviceId;
    }

    public void setMainDeviceId(String mainDeviceId) {
        this.mainDeviceId = mainDeviceId;
    }

}
