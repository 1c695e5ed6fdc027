/*
 * Queries device binding details by product model, device type id, outside device id and a wanted
 * device count; accessors are written by hand, and the class declares no equals, hashCode or
 * toString of its own.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

/**
 * 查询绑定关系
 */
public class DeviceOrgBindDetailQueryRequest extends BaseRequest {
    /**
     * Fixes the serialization version so it is not derived from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 产品型号
     */
    private String productModel;
    /**
     * 终端类型
     */
    private String deviceTypeId;
    /**
     * 外部设备id
     */
    private String outDeviceId;

    /**
     * 需要的设备的台数
     */
    private Integer deviceTypeNumber;

    /**
     * Returns the count as stored; it may be null since no default or check is applied.
     */
    public Integer getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }
}
