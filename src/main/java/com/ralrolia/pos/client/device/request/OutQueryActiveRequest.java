/*
 * Query for an external device's activation record, keyed by device id, operator, product model
 * and device type.
 */
package com.ralrolia.pos.client.device.request;

import javax.validation.constraints.NotBlank;

public class OutQueryActiveRequest {

    /**
     * 我们自己的设备id
     */
    private String outDeviceId;

    /**
     * 操作者电话
     */
    private String operatorId;

    /**
     * 产品型号
     */
    @NotBlank
    private String productModel;

    /**
     * 设备类型
     */
    @NotBlank
    private String deviceType;

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Prints all four fields, each in quotes, for log lines.
     */
    @Override
    public String toString() {
        return "OutQueryActiveRequest{" +
                "outDeviceId='" + outDeviceId + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", productModel='" + productModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
