/*
 * Bean describing a printer's binding: the printer, its shop ids, and the network settings and
 * state of the main POS it is bound to. Each field has one hand-written getter and setter pair,
 * and none of them validates or converts its value.
 */
package com.ralrolia.pos.client.response;

/**
 * 打印机设备组织和绑定终端信息
 */
public class PrinterOrgBindClientResponse {

    // 打印机绑定设备
    private String printerId;

    // 打印机绑定组织
    private String shopId;

    // 打印机绑定组织
    private String kryShopId;

    // 绑定的主pos网关地址
    private String mainPosGateway;

    // 绑定的主pos的ip
    private String mainPosIp;

    // 绑定的主pos的掩码
    private String mainPosNetmask;

    // 绑定状态
    private String bindFlg;

    // 主机状态信息
    private String mainPosState;

    /**
     * The bind flag is a raw string, and this class fixes no set of values for it, so producer and
     * consumer must agree on its format.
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

    /**
     * The IP, gateway and netmask are set independently, and nothing here checks that they
     * describe one subnet.
     */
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

    /**
     * The host state is stored as the string given, with no mapping to an enum.
     */
    public void setMainPosState(String mainPosState) {
        this.mainPosState = mainPosState;
    }
}
