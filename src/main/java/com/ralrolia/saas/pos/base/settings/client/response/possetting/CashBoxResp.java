/*
 * Carries a cash box setting in a response: the cash box device id alongside a printer device id,
 * both plain strings that stay null until set.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

public class CashBoxResp {

    /**
     * 钱箱设备id
     */
    private String deviceId;


    /**
     * 打印机设备id
     */
    private String printerId;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
