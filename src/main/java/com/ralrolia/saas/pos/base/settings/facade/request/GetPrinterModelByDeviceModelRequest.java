/*
 * Looks up printer models for a device by its integer model, brand id and printer kind. All three
 * are nullable Integer fields with no defaults and plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 获取设备打印机列表
 */
public class GetPrinterModelByDeviceModelRequest extends BaseRequest {

    /**
     * 设备型号
     */
    private Integer deviceModel;

    /**
     * 设备厂商
     */
    private Integer deviceBrandId;
    /**
     * 设备打印机型号
     */
    private Integer printerKind;

    public Integer getDeviceBrandId() {
        return deviceBrandId;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public Integer getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(Integer deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Each getter returns null when unset, so unboxing the value or comparing it with == needs a
     * null check first.
     */
    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }
}
