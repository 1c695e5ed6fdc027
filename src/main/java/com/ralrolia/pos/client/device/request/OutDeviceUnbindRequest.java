/*
 * Request for unbinding an external device, identified by outside shop id, device id, operator,
 * product model and device type.
 */
package com.ralrolia.pos.client.device.request;

import javax.validation.constraints.NotBlank;

public class OutDeviceUnbindRequest {

    /**
     * 外部门店id
     */
    private String outShopId;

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

    public String getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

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
     * Builds a log string. The outDeviceId value is printed under the label ourDeviceId, and
     * deviceType is printed without quotes, unlike the other fields.
     */
    @Override
    public String toString() {
        return "OutDeviceUnbindRequest{" +
                "outShopId='" + outShopId + '\'' +
                ", ourDeviceId='" + outDeviceId + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", productModel='" + productModel + '\'' +
                ", deviceType=" + deviceType +
                '}';
    }
}
