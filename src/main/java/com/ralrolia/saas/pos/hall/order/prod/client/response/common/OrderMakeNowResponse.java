/*
 * Holds two strings, a batch number and a pickup number. They are set and read through plain
 * accessors with no checks, so either one is null until it is set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.common;

public class OrderMakeNowResponse {

    /**
     * 批次号
     */
    private String serialNo;

    /**
     * 取单号
     */
    private String takeOrderNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }
}
