/*
 * Asks which printer models are supported, either across all device types or for one device type.
 * queryAllDeviceTypes defaults to true, while deviceType starts null and has package-private
 * access.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @Description 获取支持打印机型号
 */
public class GetSupportPrinterModelRequest extends BaseRequest {

    /**
     * 是否查询所有类型的设备
     */
    private Boolean queryAllDeviceTypes = true;

    /**
     * 设备类型
     */
    Integer deviceType;

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Boolean getQueryAllDeviceTypes() {
        return queryAllDeviceTypes;
    }

    public void setQueryAllDeviceTypes(Boolean queryAllDeviceTypes) {
        this.queryAllDeviceTypes = queryAllDeviceTypes;
    }

    @Override
    public String toString() {
        // Lists both fields inside braces, then appends BaseRequest's own toString after a space.
        return "GetSupportPrinterModelRequest{" +
                "queryAllDeviceTypes=" + queryAllDeviceTypes +
                ", deviceType=" + deviceType +
                "} " + super.toString();
    }
}
